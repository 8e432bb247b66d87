package com.drarovan.flt.prefs;

/**
 * The values of a property holder's mode setting.
 */
public enum Mode
{
    CURRENT
}
