/*
 * Tests CopyableChain in the inherited document. It covers adding, inserting and removing children
 * with index and count notices and parent links, and undoing and redoing each step. clear is
 * tested as a single removal and a single undo step. Replacing the source runs the onSourceChanged
 * hook and sends owner notices. The enabled and active flags are heard, undone and redone, and a
 * disposed chain is not heard.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.AppDocument;
import unnamed.ChildListener;
import unnamed.ValueListener;

class AbstractDeviceChainTest extends AppDocument {

    private final List<Object> heard = new ArrayList<>();
    /**
     * Records each change as the new value followed by the old one, so one change adds two
     * entries.
     */
    private final ValueListener valueListener = new ValueListener() {
        public void eventOccurred(Object event) {
        }

        public void valueChanged(Object property, Object newValue, Object oldValue) {
            heard.add(newValue);
            heard.add(oldValue);
        }
    };

    private Device newDevice() {
        return (Device) DevicePropertyIds.INSTANCE.createInstance(document);
    }

    @Test
    void childrenAreAddedInsertedAndRemovedWithTheirIndexAndEachStepIsUndoneAndRedone() {
        CopyableChain chain = (CopyableChain) Owner.INSTANCE.createInstance(document);
        Device a = newDevice(), b = newDevice(), c = newDevice();
        Owner.INSTANCE.addListener(chain, Owner.INSTANCE.getChildContext().getId(), new ChildListener() {
            public void childrenInserted(Object property, int index, int count) {
                heard.add("+" + index + "x" + count);
            }

            public void childrenRemoved(Object property, int index, int count) {
                heard.add("-" + index + "x" + count);
            }
        });

        chain.addChild(a);
        chain.addChild(b);
        chain.insertChild(c, 1);
        chain.removeChild(a, true);

        // Trace: a is added at 0 and b at 1, then c is inserted at 1, giving a, c, b. Removing a
        // at 0 leaves c, b, and each step moves one child.
        assertEquals(List.of("+0x1", "+1x1", "+1x1", "-0x1"), heard);
        assertEquals(List.of(c, b), chain.getChildren());
        assertSame(chain, c.getParent());
        assertNull(a.getParent());

        // Each operation is a separate undo step. The first undo brings a back at the front, and
        // the second undo removes c.
        document.undo();
        assertEquals(List.of(a, c, b), chain.getChildren());
        assertSame(chain, a.getParent());
        document.undo();
        assertEquals(List.of(a, b), chain.getChildren());
        assertNull(c.getParent());
        document.redo();
        document.redo();
        assertEquals(List.of(c, b), chain.getChildren());

        heard.clear();
        chain.clear();
        // clear reports a single removal of both children from index 0 and is undone in one step.
        assertEquals(List.of("-0x2"), heard);
        assertEquals(0, chain.getChildCount());
        document.undo();
        assertEquals(List.of(c, b), chain.getChildren());
    }

    @Test
    void replacingTheSourceRunsTheHookUnbindsTheOldSourceAndIsUndone() {
        List<Object> hookSaw = new ArrayList<>();
        // The hook receives the old source as its argument, while getSource already returns the
        // new one.
        CopyableChain chain = new CopyableChain() {
            @Override
            protected void onSourceChanged(DeviceSource old) {
                hookSaw.add(old);
                hookSaw.add(getSource());
            }
        };
        // attach gives the chain a first source device whose parent is the chain.
        chain.attach(Owner.INSTANCE, document);
        Device first = (Device) chain.getSource();
        assertSame(chain, first.getParent());
        Owner.INSTANCE.addListener(chain, Owner.INSTANCE.getOwner().getId(), valueListener);
        Device second = newDevice();

        chain.setSource(second);

        assertEquals(List.of(first, second), hookSaw);
        // The owner listener hears the new source and then the old one. The old device loses its
        // parent and the new one gains it, and undo reverses both links.
        assertEquals(List.of(second, first), heard);
        assertNull(first.getParent());
        assertSame(chain, second.getParent());

        document.undo();
        assertSame(first, chain.getSource());
        assertSame(chain, first.getParent());
        assertNull(second.getParent());
        document.redo();
        assertSame(second, chain.getSource());
    }

    @Test
    void enabledAndActiveFlagsAreHeardUndoneAndRedoneAndADisposedChainIsNotHeard() {
        CopyableChain chain = (CopyableChain) Owner.INSTANCE.createInstance(document);
        assertTrue(chain.isEnabled());
        assertFalse(chain.isActive());
        Owner.INSTANCE.addListener(chain, Owner.INSTANCE.getEnabledContext().getId(), valueListener);
        Owner.INSTANCE.addListener(chain, Owner.INSTANCE.getActiveContext().getId(), valueListener);

        chain.setEnabled(false);
        chain.applyActive(true);

        // The entries are enabled false over true, then active true over false. Undo reverts
        // active first and then enabled.
        assertEquals(List.of(false, true, true, false), heard);
        document.undo();
        assertFalse(chain.isActive());
        document.undo();
        assertTrue(chain.isEnabled());
        document.redo();
        assertFalse(chain.isEnabled());

        // After dispose, setting the enabled flag notifies no listener.
        chain.dispose();
        heard.clear();
        chain.setEnabled(true);
        assertTrue(heard.isEmpty());
    }
}
