/*
 * Checks that the device template reads, writes and observes the edited-pages flag through its
 * numeric property id, and that the write is recorded for undo. It also checks that an id the
 * template does not declare is rejected. The first test calls createInstance, getId and
 * addListener in that order, so the listener is in place before the first set and also hears the
 * change that undo makes.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.AppDocument;
import unnamed.Listener;

class RemoteControlsTemplateTest extends AppDocument {

	/** Keeps each change it hears as (new, old). */
	static class Recorder implements Listener {
		/**
		 * Each entry is a two-element array of {newValue, oldValue}, stored in the order the
		 * changes were heard.
		 */
		final List<Object[]> changes = new ArrayList<>();

		@Override
		public void eventOccurred(Object event) {
		}

		@Override
		public void valueChanged(Object property, Object newValue, Object oldValue) {
			changes.add(new Object[] { newValue, oldValue });
		}
	}

	@Test
	void aFlagIsReadWrittenAndObservedByIdAndUndone() {
		RemoteControlsTemplate type = RemoteControlsTemplate.INSTANCE;
		RemoteControlsDevice device = (RemoteControlsDevice) type.createInstance(document);
		int id = type.hasEditedDevicePages().getId();
		Recorder listener = new Recorder();
		type.addListener(device, id, listener);

		// A new device starts with the flag false, so the set is reported as (true, false) and is
		// the only change so far.
		assertEquals(false, type.getValue(device, id));
		type.setValue(device, id, true);
		assertEquals(true, type.getValue(device, id));
		assertEquals(1, listener.changes.size());
		assertArrayEquals(new Object[] { true, false }, listener.changes.get(0));

		// Undo sets the flag back to false, and the listener hears this as a second change,
		// (false, true).
		assertTrue(document.canUndo());
		document.undo();
		assertFalse(device.getHasEditedDevicePages());
		assertArrayEquals(new Object[] { false, true }, listener.changes.get(1));

		// Once the listener is removed the set still takes effect, but the count stays at 2
		// because no third change is heard.
		type.removeListener(device, id, listener);
		type.setValue(device, id, true);
		assertEquals(2, listener.changes.size());
	}

	@Test
	void theParentIsTheDeviceClassAndUnknownIdsGoToTheSuperclass() {
		RemoteControlsTemplate type = RemoteControlsTemplate.INSTANCE;
		RemoteControlsDevice device = (RemoteControlsDevice) type.createInstance(document);
		type.getProperties();
		assertSame(DeviceState.INSTANCE, type.getSuperType());
		// 4711 is an id this template does not declare, and each of the four calls that take an id
		// must reject it with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> type.getValue(device, 4711));
		assertThrows(IllegalArgumentException.class, () -> type.setValue(device, 4711, true));
		assertThrows(IllegalArgumentException.class, () -> type.addListener(device, 4711, new Recorder()));
		assertThrows(IllegalArgumentException.class, () -> type.createEvent(device, 4711, new Object[0]));
	}
}
