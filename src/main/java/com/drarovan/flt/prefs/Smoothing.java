package com.drarovan.flt.prefs;

/**
 * The values of a property holder's smoothing setting.
 */
public enum Smoothing
{
    MEDIUM
}
