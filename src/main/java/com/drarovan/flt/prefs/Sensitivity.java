package com.drarovan.flt.prefs;

/**
 * The values of a property holder's sensitivity setting.
 */
public enum Sensitivity
{
    MEDIUM
}
