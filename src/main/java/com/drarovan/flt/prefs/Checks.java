package com.drarovan.flt.prefs;

import unnamed.Asserts;

/**
 * The preference models' spelling of {@link Asserts#check(boolean)}.
 */
public final class Checks
{
	private Checks ()
	{
	}

	public static boolean check (boolean condition)
	{
		return Asserts.check (condition);
	}
}
