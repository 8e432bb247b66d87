package com.drarovan.flt.prefs;

/** A value handed to a method called by id. */
public interface CallValue
{
}
