package com.drarovan.flt.prefs;

/** Hears that the selected input or output device has been set. */
public interface DeviceChangeListener
{
    void inputDeviceChanged ();

    void outputDeviceChanged ();
}
