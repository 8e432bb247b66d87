package com.drarovan.flt.prefs;

/**
 * The owner of a preference node.
 */
public interface PrefsOwner
{
}
