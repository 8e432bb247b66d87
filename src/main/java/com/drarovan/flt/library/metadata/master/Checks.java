package com.drarovan.flt.library.metadata.master;

import unnamed.Asserts;

/**
 * The metadata models' spelling of {@link Asserts#check(boolean)}.
 */
final class Checks
{
    private Checks() {
    }

    static boolean check(boolean condition) {
        return Asserts.check(condition);
    }
}
