/*
 * Provides a single shared enum setting whose choices are the FlacProfileOption constants.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumSetting;
import unnamed.SettingValue;

public class FlacExportProfile extends EnumSetting
{
	public static final FlacExportProfile INSTANCE = new FlacExportProfile ();

	private FlacExportProfile ()
	{
		super ("export_flac_profile", 4008);
	}

	public FlacProfileOption[] getValues ()
	{
		return FlacProfileOption.values ();
	}

	/**
	 * Applying the setting hands the chosen option its values object, and the option applies
	 * itself to it.
	 */
	@Override
	protected void apply (SettingValue prefs)
	{
		((FlacProfileOption) prefs.getValue ()).applyTo (prefs);
	}

	@Override
	public EnumValue[] getAllValues ()
	{
		return getValues ();
	}
}
