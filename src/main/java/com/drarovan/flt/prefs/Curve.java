package com.drarovan.flt.prefs;

/**
 * The values of a property holder's curve setting.
 */
public enum Curve
{
    MEDIUM
}
