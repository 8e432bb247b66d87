/*
 * Tests PluginDeviceParameterAtom, which creates PluginDeviceParameter instances and reads and
 * writes their properties by integer id. Each write notifies listeners with the new and old value
 * and is recorded as an undo step. An id the atom does not know throws IllegalArgumentException on
 * both get and set.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChainContext;

import unnamed.ChangeJobs;

class PluginDeviceParameterAtomTest extends ChangeJobs
{
    /**
     * The ids under which the atom holds a text property and a boolean property.
     */
    private static final int DISPLAY = 2954;
    private static final int IS_HIDDEN = 12140;

    @Test
    void propertiesAreReadWrittenHeardAndUndoneById()
    {
        PluginDeviceParameterAtom atom = PluginDeviceParameterAtom.INSTANCE;
        ChainContext parameter = atom.createInstance(document);
        assertTrue(parameter instanceof PluginDeviceParameter);
        atom.addListener(parameter, DISPLAY, listener);
        atom.addListener(parameter, IS_HIDDEN, listener);

        atom.setValue(parameter, DISPLAY, "-6.0 dB");
        atom.setValue(parameter, IS_HIDDEN, true);

        assertEquals("-6.0 dB", atom.getValue(parameter, DISPLAY));
        assertEquals(true, atom.getValue(parameter, IS_HIDDEN));
        // heard comes from the base class as arrays of new and old value. The defaults are empty
        // text and false.
        assertArrayEquals(new Object[] { "-6.0 dB", "" }, heard.get(0));
        assertArrayEquals(new Object[] { true, false }, heard.get(1));
        assertTrue(document.canUndo());

        document.undo();
        assertEquals(false, atom.getValue(parameter, IS_HIDDEN));
        document.undo();
        assertEquals("", atom.getValue(parameter, DISPLAY));

        // Once the listener is removed, this write adds nothing. heard stays at four entries
        // because the two undos also notified.
        atom.removeListener(parameter, DISPLAY, listener);
        atom.setValue(parameter, DISPLAY, "0.0 dB");
        assertEquals(4, heard.size());
    }

    @Test
    void unknownIdGoesToTheSuperclass()
    {
        ChainContext parameter = PluginDeviceParameterAtom.INSTANCE.createInstance(document);
        assertThrows(IllegalArgumentException.class, () -> PluginDeviceParameterAtom.INSTANCE.getValue(parameter, 99999));
        assertThrows(IllegalArgumentException.class, () -> PluginDeviceParameterAtom.INSTANCE.setValue(parameter, 99999, 1));
    }
}
