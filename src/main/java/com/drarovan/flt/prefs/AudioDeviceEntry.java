package com.drarovan.flt.prefs;

/** A device as a device list shows it: its id and the name it is shown under. */
public interface AudioDeviceEntry
{
    String getId ();

    String getDisplayName ();
}
