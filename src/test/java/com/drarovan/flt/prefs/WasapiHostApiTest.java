/*
 * Covers the WASAPI host API settings. Its boolean properties are reached by id through
 * WasapiHostApi, its device lists and default output follow the application's AudioEngine, and it
 * builds its own settings rows. Before each test a new application is started, and the document,
 * the preferences' host API instance and the engine are taken from it. Engine devices appear in
 * the API's lists by driver name: the tests use AudioEngine.DRIVER or call initialize with "drv",
 * and a device with another driver is left out.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ActionInvoker;
import unnamed.AudioEngine;
import unnamed.CheckBox;
import unnamed.ChoiceControl;
import unnamed.UiComponent;
import unnamed.CursorTarget;
import unnamed.EngineDevice;
import unnamed.EngineEvent;
import unnamed.Notification;
import unnamed.SettingsGroup;
import unnamed.ValueListener;

class WasapiHostApiTest
{
	private Document document;
	private WasapiAudioHostApi api;
	private AudioEngine engine;

	@BeforeEach
	void startApplication ()
	{
		new Application ().start ();
		document = Application.getInstance ().getDocumentManager ().getDocument ();
		api = Application.getInstance ().getPreferences ().getAudioSettings ().getHostApi ();
		engine = Application.getInstance ().getAudioEngine ();
	}

	@Test
	void itsBooleansAreReadWrittenObservedAndUndoneById ()
	{
		WasapiHostApi type = WasapiHostApi.INSTANCE;
		WasapiAudioHostApi created = (WasapiAudioHostApi) type.createInstance (document);
		// A newly created instance's state setting starts true.
		assertTrue (created.getStateSetting ().isTrue ());
		List<Object[]> heard = new ArrayList<> ();
		// Listens on the id whose write the next assertions read back through isExclusiveMode.
		type.addListener (created, 4859, new ValueListener ()
		{
			public void eventOccurred (Object event)
			{
			}

			@Override
			public void valueChanged (Object property, Object newValue, Object oldValue)
			{
				heard.add (new Object[] { property, newValue, oldValue });
			}
		});

		assertEquals (true, type.getValue (created, 5888));
		// Starting values: true for one id, and false for the id that getHasAudioClient3Interface
		// reads later.
		assertEquals (false, type.getValue (created, 5928));
		type.setValue (created, 4859, true);
		assertTrue (created.isExclusiveMode ());
		assertArrayEquals (new Object[] { type.getExclusiveModeProperty (), true, false }, heard.get (0));
		document.undo ();
		assertFalse (created.isExclusiveMode ());
		// changeBooleanValue is a second write path; here only the stored value is checked.
		type.changeBooleanValue (created, 5928, true);
		assertTrue (created.getHasAudioClient3Interface ());
		// An unknown method id throws IllegalArgumentException.
		assertThrows (IllegalArgumentException.class, () -> type.invokeMethod (created, 42, List.of ()));
	}

	@Test
	void theStartsHostApiIsInitializedAndListsAndSelectsTheEnginesDevicesOfItsDriver ()
	{
		engine.addDevice (new EngineDevice (AudioEngine.DRIVER, "Mic", "in-1", true, List.of (48000.0), List.of (256), 2));
		engine.addDevice (new EngineDevice (AudioEngine.DRIVER, "Speakers", "out-1", false, List.of (48000.0), List.of (256), 2));
		engine.addDevice (new EngineDevice (AudioEngine.DRIVER, "Headphones", "out-2", false, List.of (48000.0), List.of (256), 2));
		// This device has a different driver name, so it appears in neither list.
		engine.addDevice (new EngineDevice ("other", "Elsewhere", "out-3", false, List.of (48000.0), List.of (256), 2));
		engine.setDefaultOutput ("out-2");

		// in-1 is the one device built with the input flag set to true.
		assertEquals (List.of ("in-1"), api.getInputDevices ().stream ().map (AudioDevice::getId).toList ());
		assertEquals (List.of ("out-1", "out-2"), api.getOutputDevices ().stream ().map (AudioDevice::getId).toList ());
		// The selected output follows the engine's default output.
		assertEquals ("out-2", api.getOutputDevice ().getId ());
		assertEquals ("Windows WASAPI", api.getDisplayName ());
		assertTrue (api.isConsistent ());
	}

	@Test
	void aNewDefaultOutputIsSelectedAnnouncedAndClearsTheClipCursorTarget ()
	{
		api.initialize ("drv");
		engine.addDevice (new EngineDevice ("drv", "Speakers", "out-1", false, List.of (48000.0), List.of (256), 2));
		engine.addDevice (new EngineDevice ("drv", "Headphones", "out-2", false, List.of (48000.0), List.of (256), 2));
		engine.setDefaultOutput ("out-1");
		assertEquals ("out-1", api.getOutputDevice ().getId ());
		// Setting the first default adds no notification, even though out-1 becomes the output.
		assertTrue (Application.getInstance ().getNotifications ().isEmpty ());

		Application.getInstance ().getClipCursorHost ().getCursor ().setTarget (new CursorTarget () {});
		// Switching the default from out-1 to out-2 selects the new device, posts a notification
		// naming it, puts an engine event with a false flag, and clears the clip cursor target.
		engine.setDefaultOutput ("out-2");

		assertEquals ("out-2", api.getOutputDevice ().getId ());
		Notification notification = Application.getInstance ().getNotifications ().get (0);
		assertEquals ("Changed audio output device", notification.getTitle ());
		assertEquals ("Headphones", notification.getText ());
		assertFalse (((EngineEvent) engine.getEvents ().get (0)).getFlag ());
		assertNull (Application.getInstance ().getClipCursorHost ().getCursor ().getTarget ());

		engine.setDefaultOutput ("");
		// An empty default id leaves no output device selected.
		assertNull (api.getOutputDevice ());
	}

	@Test
	void withAlwaysUseDefaultOffADefaultChangeChangesNothing ()
	{
		api.initialize ("drv");
		engine.addDevice (new EngineDevice ("drv", "Speakers", "out-1", false, List.of (48000.0), List.of (256), 2));
		// Turning this id off stops the API from following the engine's default, so neither
		// default change below selects a device or posts a notification.
		WasapiHostApi.INSTANCE.setValue (api, 5888, false);

		engine.setDefaultOutput ("out-1");
		engine.setDefaultOutput ("");

		assertNull (api.getOutputDevice ());
		assertTrue (Application.getInstance ().getNotifications ().isEmpty ());
	}

	@Test
	void itsSettingsRowsOfferTheModeEnableDevicesInExclusiveModeAndTheDefaultCheckBox ()
	{
		// Method id 10000 builds the settings group from a SettingsContext.
		SettingsGroup group = (SettingsGroup) WasapiHostApi.INSTANCE.invokeMethod (api, 10000, List.of (new SettingsContext ()));
		List<UiComponent> rows = group.getChildren ();
		assertEquals (4, rows.size ());
		// The rows nest to different depths: the mode choice and the check box sit two levels
		// down, the device invokers one.
		ChoiceControl mode = (ChoiceControl) rows.get (0).getChildren ().get (0).getChildren ().get (0);
		assertEquals (List.of ("preferences.audio.wasapi_mode.shared", "preferences.audio.wasapi_mode.exclusive"), mode.getLabels ());
		ActionInvoker input = (ActionInvoker) rows.get (1).getChildren ().get (0);
		ActionInvoker output = (ActionInvoker) rows.get (2).getChildren ().get (0);
		CheckBox always = (CheckBox) rows.get (3).getChildren ().get (0).getChildren ().get (0);
		// In shared mode the input device picker is disabled.
		assertFalse (input.getEnabledProperty ().isTrue ());

		mode.choose (1);
		assertTrue (api.isExclusiveMode ());
		assertTrue (input.getEnabledProperty ().isTrue ());
		// Exclusive mode enables input, but output stays disabled while the default device is
		// followed.
		assertFalse (output.getEnabledProperty ().isTrue ());

		always.getSetting ().set (false);
		assertFalse (api.isAlwaysUseDefaultDevice ());
		// With following turned off, output becomes enabled as well.
		assertTrue (output.getEnabledProperty ().isTrue ());
		assertEquals ("Automatically select windows default device", always.getText ());
	}
}
