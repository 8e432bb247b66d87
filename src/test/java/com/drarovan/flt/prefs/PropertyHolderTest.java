/*
 * Tests a property holder made through ModelFactory: the capacity setter with its hook, listener,
 * undo and dispose, and then createCopy. Changes on the attached holder go into the document's
 * undo stack. The copy shares the document, but creating it records nothing.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ChangeJobs;

class PropertyHolderTest extends ChangeJobs
{
    @Test
    void settingCapacityRunsHookAndListenerIsRecordedAndUndoableAndDisposeSilencesListeners()
    {
        List<Integer> hookOldValues = new ArrayList<>();
        PropertyHolder holder = new PropertyHolder()
        {
            @Override
            protected void onCapacityChanged(int oldValue)
            {
                // Calls super first so the base hook still runs, then records the old value.
                super.onCapacityChanged(oldValue);
                hookOldValues.add(oldValue);
            }
        };
        holder.attach(ModelFactory.INSTANCE, document);
        holder.addCapacityListener(listener);

        // A negative capacity is stored as given; nothing clamps it.
        holder.setCapacity(-5);

        assertEquals(-5, holder.getCapacity());
        // The hook receives 24, the capacity the holder starts with.
        assertEquals(List.of(24), hookOldValues);
        assertEquals(1, heard.size());
        assertArrayEquals(new Object[] { -5, 24 }, heard.get(0));
        assertTrue(document.canUndo());

        document.undo();
        assertEquals(24, holder.getCapacity());
        document.redo();
        assertEquals(-5, holder.getCapacity());

        heard.clear();
        holder.dispose();
        holder.setCapacity(7);
        assertTrue(heard.isEmpty());
    }

    @Test
    void createCopyGivesAnUnrecordedIndependentHolderWithTheSameValues()
    {
        PropertyHolder original = (PropertyHolder)ModelFactory.INSTANCE.createInstance(document);
        original.setLabel("lead");
        // Three setters on the original make three undo records.
        original.setCapacity(-5);
        original.setEnabled(false);

        PropertyHolder copy = original.createCopy();

        assertNotSame(original, copy);
        assertSame(document, copy.getDocument());
        assertEquals("lead", copy.getLabel());
        assertEquals(-5, copy.getCapacity());
        assertFalse(copy.isEnabled());
        // Only the three changes to the original were recorded, none by the copy.
        document.undo();
        document.undo();
        document.undo();
        // Exactly three undos empty the stack, so createCopy added no record.
        assertFalse(document.canUndo());
        assertEquals("", original.getLabel());
        assertEquals("lead", copy.getLabel());

        copy.setLabel("bass");
        // Setting the copy's label leaves the original unchanged, so the two hold separate values.
        assertEquals("", original.getLabel());
    }
}
