package com.drarovan.flt.prefs;

/** The settings page that a host API builds its rows for. */
public class SettingsContext
{
}
