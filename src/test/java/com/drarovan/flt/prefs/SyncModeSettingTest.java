/*
 * Checks that the sync mode setting in the preferences drives the document's TransportSync. The
 * mode chooses the source, a selected MIDI port narrows the clock input, and the clock and option
 * values reach the clock receiver and the document's sync options. The setting and the sync object
 * are taken from a newly started application before each test.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;

import unnamed.ClockReceiver;
import unnamed.TransportSync;

class SyncModeSettingTest
{
	private SyncModeSetting setting;
	private TransportSync sync;

	@BeforeEach
	void startApplication ()
	{
		new Application ().start ();
		setting = Application.getInstance ().getPreferences ().getSyncSetting ();
		sync = Application.getInstance ().getDocumentManager ().getDocument ().getTransportSync ();
	}

	@Test
	void midiClockFollowsTheChosenPortOrAnyInput ()
	{
		MidiPort port = new MidiPort ("Clock In", "dev-7");
		Application.getInstance ().getPreferences ().getMidiPorts ().add (port);

		setting.setSyncMode (SyncMode.MIDI_CLOCK_BEAT);
		assertTrue (setting.isActive ());
		assertEquals (TransportSync.Source.MIDI_CLOCK, sync.getSource ());
		// With no port chosen, the clock receiver has no input name, which means it takes any
		// input.
		assertNull (sync.getClockReceiver ().getInputName ());

		setting.onPortSelected (port);
		assertEquals ("Clock In", setting.getPortName ());
		// Selecting a port stores its name in the setting and its device id in the clock receiver.
		assertEquals ("dev-7", sync.getClockReceiver ().getInputDeviceId ());

		setting.onPortSelected (null);
		assertEquals ("", setting.getPortName ());
		// A null port clears the name to the empty string and sets the input name back to null.
		assertNull (sync.getClockReceiver ().getInputName ());
	}

	@Test
	void everyChangeAppliesTheClockValuesThenTheModeOrOff ()
	{
		setting.setSyncMode (SyncMode.ABLETON_LINK);
		assertEquals (TransportSync.Source.LINK, sync.getSource ());
		assertTrue (sync.getLink ().isJoined ());

		setting.setClockOffset (2.5);
		setting.setClockSmoothing (0.3);
		setting.setLatencyCompensation (12);
		setting.setStartStopSync (true);
		ClockReceiver clock = sync.getClockReceiver ();
		// The offset and smoothing reach the clock receiver; latency compensation and start/stop
		// sync go to the document's sync options.
		assertEquals (2.5, clock.getOffset ());
		assertEquals (0.3, clock.getSmoothing ());
		assertEquals (12, Application.getInstance ().getDocumentManager ().getDocument ().getSyncOptions ().getLatencyCompensation ());
		assertTrue (Application.getInstance ().getDocumentManager ().getDocument ().getSyncOptions ().getStartStopSync ());

		setting.setActive (false);
		// Deactivating switches the source to NONE and leaves the Link session.
		assertEquals (TransportSync.Source.NONE, sync.getSource ());
		assertFalse (sync.getLink ().isJoined ());

		setting.setActive (true);
		setting.setSyncMode (SyncMode.OFF);
		assertTrue (setting.isActive ());
		// Mode OFF gives source NONE even while the setting stays active.
		assertEquals (TransportSync.Source.NONE, sync.getSource ());
	}
}
