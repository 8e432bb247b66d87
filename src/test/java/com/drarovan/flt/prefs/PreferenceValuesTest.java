/*
 * Covers a preference value read from the application's stored preferences, a clamped double range
 * setting, and the prefs panel and FLAC export profile singletons. The application is started
 * before each test so that getPreferences has a store to read and write.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;

import unnamed.SettingValue;

class PreferenceValuesTest
{
	@BeforeEach
	void startApplication ()
	{
		new Application ().start ();
	}

	@Test
	void aValuePreferenceReadsTheStoredValueOrElseItsDefault ()
	{
		ValuePreference preference = ValuePreference.create ("audio", "driver", "none");
		assertEquals ("none", preference.getValue ());

		Application.getInstance ().getPreferences ().put ("audio", "driver", "wasapi");
		// The existing preference keeps its cached value until refreshValue reads the store again;
		// a newly created preference reads the stored value at once.
		preference.refreshValue ();
		assertEquals ("wasapi", preference.getValue ());
		assertEquals ("wasapi", ValuePreference.create ("audio", "driver", "none").getValue ());
	}

	@Test
	void aRangeSettingClampsItsValueAndGivesTheCurrentOneBoxed ()
	{
		DoubleRangeSetting setting = DoubleRangeSetting.create ("Latency", "latency", 0, 10, 0.5, 1, "ms");
		setting.setValue (4.5);
		assertEquals (4.5, setting.getBoxedValue ());
		// Values past either end clamp: 12.5 gives 10.0 and -3 gives 0.0.
		setting.setValue (12.5);
		assertEquals (10.0, setting.getBoxedValue ());
		setting.setValue (-3);
		assertEquals (0.0, setting.getBoxedValue ());
		assertEquals (0.0, setting.getDefaultValue ());
	}

	@Test
	void thePanelAndTheExportProfileComeFromTheirFactoryAndInstance ()
	{
		assertTrue (PrefsPanel.create ().isConsistent ());

		assertArrayEquals (FlacProfileOption.values (), FlacExportProfile.INSTANCE.getAllValues ());
		SettingValue stored = new SettingValue (FlacProfileOption.SMALLEST);
		FlacExportProfile.INSTANCE.apply (stored);
		// Applying the SMALLEST option writes compression_level 8 into the stored setting value.
		assertEquals (8, stored.getParameter ("compression_level"));
	}
}
