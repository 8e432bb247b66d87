package com.drarovan.flt.prefs;

import unnamed.Asserts;

/**
 * The device chain's spelling of {@link Asserts#check(boolean)}.
 */
public final class Invariants {
    private Invariants() {
    }

    public static boolean check(boolean condition) {
        return Asserts.check(condition);
    }
}
