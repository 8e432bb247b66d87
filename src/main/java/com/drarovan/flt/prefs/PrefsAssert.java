package com.drarovan.flt.prefs;

import unnamed.Asserts;

/**
 * The preference models' spelling of {@link Asserts#check(boolean)}.
 */
public final class PrefsAssert
{
	private PrefsAssert ()
	{
	}

	public static boolean check (boolean condition)
	{
		return Asserts.check (condition);
	}
}
