/*
 * Checks the device chain's active flag and its strong primary-device reference. Setting active
 * calls the hook with the old value, tells a listener added by feature id, and can be undone and
 * redone, while dispose stops the reports. Replacing the primary device makes the chain the new
 * device's parent under the primary-device feature and clears the old device's parent, and undo
 * restores both.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.AppDocument;
import unnamed.ModelListener;

class AbstractDeviceChainTest extends AppDocument {

    /** A device the chain can own: a model object with the core's parenting. */
    static class OwnedDevice extends com.drarovan.ramona.core.ChainContext implements Device {
    }

    /**
     * Each entry is {newValue, oldValue}.
     */
    private final List<Object[]> heard = new ArrayList<>();
    private final ModelListener listener = new ModelListener() {
        public void eventOccurred(Object event) {
        }

        public void valueChanged(Object property, Object newValue, Object oldValue) {
            heard.add(new Object[] {newValue, oldValue});
        }
    };

    @Test
    void settingActiveIsHeardRecordedUndoneAndRedone() {
        List<Boolean> hookSaw = new ArrayList<>();
        ChainCopy chain = new ChainCopy() {
            @Override
            protected void onActiveChanged(boolean old) {
                hookSaw.add(old);
                hookSaw.add(isActive());
            }
        };
        // attach binds the anonymous chain to the context and to the document that records the
        // undo steps.
        chain.attach(ChainContext.INSTANCE, document);
        ChainContext.INSTANCE.addListener(chain, ChainContext.INSTANCE.activeFeature().getId(), listener);

        chain.setActive(true);

        assertEquals(List.of(false, true), hookSaw);
        assertEquals(1, heard.size());
        assertArrayEquals(new Object[] {true, false}, heard.get(0));
        assertTrue(document.canUndo());

        document.undo();
        assertFalse(chain.isActive());
        document.redo();
        assertTrue(chain.isActive());

        chain.dispose();
        heard.clear();
        chain.setActive(false);
        assertTrue(heard.isEmpty());
    }

    @Test
    void strongPrimaryDeviceParentsTheNewReleasesTheOldAndUndoRestoresThem() {
        ChainCopy chain = (ChainCopy) ChainContext.INSTANCE.createInstance(document);
        OwnedDevice first = new OwnedDevice();
        OwnedDevice second = new OwnedDevice();
        // The first set gives the chain a primary device, so the second set has one to release.
        chain.setPrimaryDevice(first);

        chain.setPrimaryDevice(second);

        assertSame(chain, second.getParent());
        assertSame(ChainContext.INSTANCE.primaryDeviceFeature(), second.getParentProperty());
        assertNull(first.getParent());

        // A single undo reverses only the replacement, putting the first device back as primary
        // and restoring its parent link.
        document.undo();
        assertSame(first, chain.getPrimaryDevice());
        assertSame(chain, first.getParent());
        assertNull(second.getParent());
    }
}
