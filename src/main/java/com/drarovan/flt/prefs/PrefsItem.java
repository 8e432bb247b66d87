package com.drarovan.flt.prefs;

/**
 * A preference node as an item, as its copies hand it out.
 */
public interface PrefsItem
{
}
