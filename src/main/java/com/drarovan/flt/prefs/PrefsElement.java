package com.drarovan.flt.prefs;

/**
 * A preference node as an element, as its copies hand it out.
 */
public interface PrefsElement
{
}
