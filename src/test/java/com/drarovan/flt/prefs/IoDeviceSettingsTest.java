/*
 * Drives an IoDevice through its settings type by numeric property id: reads and writes, a
 * listener on one id, undo, and the shape of the type. Here the id that getIdentifier reads back
 * accepts writes, while writing the id that returns the name throws IllegalArgumentException.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.Schema;
import unnamed.ValueListener;

class IoDeviceSettingsTest
{
	@Test
	void anIoDeviceIsReadWrittenObservedAndUndoneById ()
	{
		new Application ().start ();
		Document document = Application.getInstance ().getDocumentManager ().getDocument ();
		IoDeviceSettings type = IoDeviceSettings.INSTANCE;
		IoDevice device = (IoDevice) type.createInstance (document);
		List<Object> heard = new ArrayList<> ();
		// Only this id is listened to, so setName on the next line is not heard and the count
		// stays at one.
		type.addListener (device, 5473, (ValueListener) heard::add);

		device.setName ("Speakers");
		type.setValue (device, 5473, "out-1");

		assertEquals ("Speakers", type.getValue (device, 3431));
		assertEquals ("out-1", device.getIdentifier ());
		assertEquals (1, heard.size ());
		document.undo ();
		// Undo reverts the identifier write back to the empty string.
		assertEquals ("", type.getValue (device, 5473));
		assertThrows (IllegalArgumentException.class, () -> type.setValue (device, 3431, "x"));
		assertSame (Schema.INSTANCE.getCoreTypes ().getBaseType (), type.getSuperType ());
		// The order matters: name first, then identifier.
		assertEquals (List.of (type.getNameProperty (), type.getIdentifierProperty ()), type.getProperties ());
	}
}
