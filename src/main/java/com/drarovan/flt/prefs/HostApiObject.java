package com.drarovan.flt.prefs;

/** An audio host API as its descriptor reads and writes it by id. */
public interface HostApiObject extends PreferenceObject
{
}
