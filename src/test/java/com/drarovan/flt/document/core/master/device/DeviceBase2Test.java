/*
 * Tests Device properties through DevicePropertyIds. Setters notify listeners registered by
 * property id with the new and old value, and each real change is a separate undo step. The voice
 * limit is clamped to the range 1 to 666, and a destroyed device notifies nobody.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.AppDocument;
import unnamed.ValueListener;

class DeviceBase2Test extends AppDocument {

    private static final DevicePropertyIds IDS = DevicePropertyIds.INSTANCE;
    private Device device;
    private final List<Object> heard = new ArrayList<>();
    /**
     * Records the new value followed by the old one for each notification.
     */
    private final ValueListener listener = new ValueListener() {
        public void eventOccurred(Object event) {
        }

        public void valueChanged(Object property, Object newValue, Object oldValue) {
            heard.add(newValue);
            heard.add(oldValue);
        }
    };

    @BeforeEach
    void createDevice() {
        device = (Device) IDS.createInstance(document);
    }

    @Test
    void propertiesAreSetHeardUndoneAndRedone() {
        IDS.addListener(device, IDS.nameId().getId(), listener);
        IDS.addListener(device, IDS.bypassedId().getId(), listener);

        device.setName("Delay");
        device.setBypassed(true);
        // Setting the same name again gives no notice and no undo step, so only two pairs are
        // heard. The first undo clears bypassed, and the second undo resets the name.
        device.setName("Delay");

        assertEquals(List.of("Delay", "", true, false), heard);
        document.undo();
        assertFalse(device.isBypassed());
        document.undo();
        assertEquals("", device.getName());
        document.redo();
        assertEquals("Delay", device.getName());
    }

    @Test
    void theVoiceLimitIsClampedToOneTo666() {
        // 1000 is clamped to 666 and 0 to 1. Undoing the set to 12 returns to the clamped value 1.
        device.setVoiceLimit(1000);
        assertEquals(666, device.getVoiceLimit());
        device.setVoiceLimit(0);
        assertEquals(1, device.getVoiceLimit());
        device.setVoiceLimit(12);
        assertEquals(12, device.getVoiceLimit());
        document.undo();
        assertEquals(1, device.getVoiceLimit());
    }

    @Test
    void afterDestroyNothingIsHeard() {
        IDS.addListener(device, IDS.voiceLimitId().getId(), listener);
        IDS.addListener(device, IDS.expandedId().getId(), listener);

        // After destroy, neither the voice limit setter nor the expanded setter notifies.
        device.destroy();
        device.setVoiceLimit(8);
        device.setExpanded(false);

        assertTrue(device.isDestroyed());
        assertTrue(heard.isEmpty());
    }
}
