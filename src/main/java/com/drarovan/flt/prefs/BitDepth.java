package com.drarovan.flt.prefs;

/**
 * The values of a property holder's resolution setting.
 */
public enum BitDepth
{
    BIT16
}
