/*
 * Builds a double setting whose value is held to a minimum and maximum. The factory initializes
 * the name, key and range, then finishes initialization and asserts the result is initialized.
 */
package com.drarovan.flt.prefs;

import unnamed.AssertSupport;
import unnamed.MathUtil;
import unnamed.ValueHolder;

public class DoubleRangeSetting extends DoubleSettingBase implements ValueHolder
{
	/**
	 * The order matters: initialize sets the name, key and range before finishInit runs.
	 */
	public static DoubleRangeSetting create (String displayName, String key, double min, double max, double step, double factor, String unit)
	{
		DoubleRangeSetting setting = new DoubleRangeSetting ();
		setting.initialize (displayName, key, min, max, step, factor, unit);
		setting.finishInit ();
		assert AssertSupport.verify (setting.isInitialized ());
		return setting;
	}

	protected DoubleRangeSetting ()
	{
	}

	protected final void initialize (String displayName, String key, double min, double max, double step, double factor, String unit)
	{
		super.initSetting (displayName, key);
		setRange (min, max, step, factor, unit);
	}

	/** Keeps the value inside the configured range. */
	@Override
	protected void applyValue (double value)
	{
		// With min 0 and max 10, applying 12 stores 10, applying -3 stores 0, and applying 4.5
		// passes through unchanged.
		super.applyValue (MathUtil.clamp (value, minimum, maximum));
	}

	public Double getDefaultValue ()
	{
		return defaultValue;
	}

	@Override
	public Object getBoxedValue ()
	{
		return getValue ();
	}
}
