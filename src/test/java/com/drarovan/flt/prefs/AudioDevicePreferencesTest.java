/*
 * Checks the WASAPI host API preferences. Stored device settings are matched to engine devices by
 * identifier, and a setting with no device becomes a placeholder. It also covers updating and
 * clearing settings, applying a setting when a device is chosen, and building the preference page
 * widgets. Finally, the offered sample rates and buffer sizes must narrow to those both chosen
 * devices share. Each test starts a new application and registers three engine devices, one input
 * and two outputs, and feeds in settings by calling host API methods by numeric id with argument
 * lists.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;

import unnamed.ActionButton;
import unnamed.AudioEngine;
import unnamed.UiComponent;
import unnamed.EngineDevice;
import unnamed.Panel;

class AudioDevicePreferencesTest
{
	/**
	 * These three fields are set again before each test from the newly started application.
	 */
	private AudioSettings settings;
	private WasapiAudioHostApi prefs;
	private AudioEngine engine;

	@BeforeEach
	void startApplication ()
	{
		new Application ().start ();
		settings = Application.getInstance ().getPreferences ().getAudioSettings ();
		prefs = settings.getHostApi ();
		engine = Application.getInstance ().getAudioEngine ();
		engine.addDevice (new EngineDevice ("drv", "Mic", "in-1", true, List.of (44100.0, 48000.0), List.of (128, 256), 2));
		engine.addDevice (new EngineDevice ("drv", "Speakers", "out-1", false, List.of (48000.0, 96000.0), List.of (256, 512), 2));
		engine.addDevice (new EngineDevice ("drv", "Line", "out-2", false, List.of (96000.0), List.of (64), 0));
	}

	/**
	 * Calls the host API method with the number side, passing the name, the identifier, the state,
	 * the driver, the name again and a fixed driver id, and in these tests 5671 feeds input
	 * settings and 5672 feeds output settings.
	 */
	private void report (int side, String name, String id, DeviceState state)
	{
		WasapiHostApi.INSTANCE.invokeMethod (prefs, side, List.of (name, id, state, "drv", name, "drv-id"));
	}

	@Test
	void storedSettingsMatchDevicesByIdentifierAndAMissingOneBecomesAPlaceholder ()
	{
		// The stored input setting has an old name but shares the identifier in-1 with the Mic
		// device, so it matches and shows the device's display name, while out-9 matches no engine
		// device.
		report (5671, "Old mic name", "in-1", DeviceState.ACTIVE);
		report (5672, "Gone", "out-9", DeviceState.ACTIVE);
		prefs.initialize ("drv");

		assertEquals ("Mic", prefs.getInputDevice ().getDisplayName ());
		assertFalse (prefs.inputDeviceMissing ().isTrue ());
		// The missing output becomes a placeholder device with the stored id, which is added to
		// the output list and raises the output-missing flag, and the choices property holds the
		// same list.
		AudioDevice placeholder = prefs.getOutputDevice ();
		assertEquals ("out-9", placeholder.getId ());
		assertTrue (placeholder.isPlaceholder ());
		assertTrue (prefs.getOutputDevices ().contains (placeholder));
		assertTrue (prefs.outputDeviceMissing ().isTrue ());
		assertEquals (List.of (prefs.getOutputDevices ()), List.of (prefs.outputDeviceChoices ().get ()));
	}

	@Test
	void settingsAreUpsertedByIdentifierUpdatedAndClearedWithTheirMissingDevices ()
	{
		prefs.initialize ("drv");
		report (5672, "Speakers", "out-1", DeviceState.INACTIVE);
		// A second report with the same identifier replaces the name of the existing setting
		// instead of adding another.
		report (5672, "Speakers 2", "out-1", DeviceState.INACTIVE);
		assertEquals (1, prefs.getOutputSettings ().size ());
		assertEquals ("Speakers 2", prefs.getOutputSettings ().get (0).getName ());

		prefs.setOutputDevice (prefs.getOutputDevices ().get (0));
		prefs.setInputDevice (prefs.getInputDevices ().get (0));
		// Method 5676 sets the state of the setting whose identifier is out-1.
		WasapiHostApi.INSTANCE.invokeMethod (prefs, 5676, List.of ("out-1", DeviceState.INACTIVE));
		assertEquals (DeviceState.INACTIVE, prefs.getOutputSetting ().getState ());

		// After 5670 the output setting is null, and a new input report then becomes the current
		// input setting.
		WasapiHostApi.INSTANCE.invokeMethod (prefs, 5670, List.of ());
		assertNull (prefs.getOutputSetting ());
		report (5671, "Mic", "in-1", DeviceState.ACTIVE);
		assertSame (prefs.getInputSettings ().get (0), prefs.getInputSetting ());
		// After 5673 the input device is still set and the output device is null.
		WasapiHostApi.INSTANCE.invokeMethod (prefs, 5673, List.of ());
		assertNotNull (prefs.getInputDevice ());
		assertNull (prefs.getOutputDevice ());
	}

	@Test
	void settingADeviceAppliesItsSettingAndTellsTheListener ()
	{
		prefs.initialize ("drv");
		report (5672, "Speakers", "out-1", DeviceState.INACTIVE);
		report (5672, "Line", "out-2", DeviceState.ACTIVE);
		// The flag is cleared so that the check below sees only the change made by choosing a
		// device.
		settings.setModified (false);

		// Choosing out-1 makes its setting current and active, while the other setting, out-2,
		// stays inactive.
		prefs.setOutputDevice (prefs.getOutputDevices ().get (0));

		assertEquals ("out-1", prefs.getOutputSetting ().getIdentifier ());
		assertEquals (DeviceState.ACTIVE, prefs.getOutputSettings ().get (0).getState ());
		assertEquals (DeviceState.INACTIVE, prefs.getOutputSettings ().get (1).getState ());
		assertTrue (settings.isModified ());
		// Passing null clears the input device.
		prefs.setInputDevice (null);
		assertNull (prefs.getInputDevice ());
	}

	@Test
	void theAudioPageShowsChoosersWarningsChannelSectionsAndTheButton ()
	{
		prefs.initialize ("drv");
		Panel page = Panel.create ();
		// addDeviceWarnings adds four rows, and the fourth is the output-missing warning, which is
		// hidden while nothing is missing.
		prefs.addDeviceWarnings (page);
		List<UiComponent> rows = page.getChildren ();
		assertEquals (4, rows.size ());
		assertEquals ("preferences.audio.output_device_missing", rows.get (3).getText ());
		assertFalse (rows.get (3).visibleProperty ().isTrue ());
		// A report for an unknown output followed by a refresh shows the warning with the warning
		// style.
		report (5672, "Gone", "out-9", DeviceState.ACTIVE);
		prefs.refreshSelectableDevices ();
		assertTrue (rows.get (3).visibleProperty ().isTrue ());
		assertEquals ("warning", rows.get (3).getStyle ().getName ());

		UiComponent sections = prefs.createSerializedState ();
		ActionButton button = (ActionButton) prefs.createSerializer ();
		// The second section stays hidden and the button stays disabled until an output device is
		// chosen, and choosing the second output in the list disables the button again.
		assertFalse (sections.getChildren ().get (1).visibleProperty ().isTrue ());
		assertFalse (button.enabledProperty ().isTrue ());
		prefs.setOutputDevice (prefs.getOutputDevices ().get (0));
		assertTrue (sections.getChildren ().get (1).visibleProperty ().isTrue ());
		assertTrue (button.enabledProperty ().isTrue ());
		prefs.setOutputDevice (prefs.getOutputDevices ().get (1));
		assertFalse (button.enabledProperty ().isTrue ());
	}

	@Test
	void withBothDevicesTheOfferedRatesAndSizesAreTheCommonOnesAndTheRateFallsBack ()
	{
		prefs.initialize ("drv");
		AudioDevice output = prefs.getOutputDevices ().get (0);
		prefs.setOutputDevice (output);
		// With only an output chosen, that device's own rates are offered.
		assertEquals (List.of (48000.0, 96000.0), prefs.getSampleRates (output));
		output.setSampleRate (96000.0);

		// Adding the Mic input narrows the rates to the one both share, 48000.0, and the sizes to
		// 256, and because the output's rate of 96000.0 is no longer shared it falls back to
		// 48000.0, as the sample rate property also shows.
		prefs.setInputDevice (prefs.getInputDevices ().get (0));

		assertEquals (List.of (48000.0), prefs.getSampleRates (output));
		assertEquals (List.of (256), prefs.getBufferSizes (output));
		assertEquals (48000.0, output.getSampleRate ());
		assertEquals (48000.0, prefs.getSampleRate ().get ());
	}
}
