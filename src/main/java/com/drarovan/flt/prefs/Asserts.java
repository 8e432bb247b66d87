package com.drarovan.flt.prefs;

/**
 * The device slots' spelling of {@link unnamed.Asserts#check(boolean)}.
 */
public final class Asserts {
	private Asserts() {
	}

	public static boolean check(boolean condition) {
		return unnamed.Asserts.check(condition);
	}
}
