package com.drarovan.flt.prefs;

/** Whether a stored device setting is the one in use on its side. */
public enum DeviceState implements CallValue
{
    ACTIVE, INACTIVE
}
