package com.drarovan.flt.prefs;

import unnamed.Asserts;

/**
 * The parameter models' spelling of {@link Asserts#check(boolean)}.
 */
public final class DebugChecks {
    private DebugChecks() {
    }

    public static boolean verify(boolean condition) {
        return Asserts.check(condition);
    }
}
