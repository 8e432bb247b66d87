/*
 * Holds one device's stored settings on top of IoDevice. create builds and attaches an instance,
 * then fills in its name, identifier, state, and the driver and device it came from. Afterwards
 * only the state can be read back through this class, while the state and the three driver and
 * device fields can each be overwritten.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;

/**
 * The stored settings of one device: its name and identifier, whether it is the one in use, and
 * the driver and device it was found under.
 */
public class AudioDeviceSettings extends IoDevice
{
    private DeviceState state;
    private String driverName;
    private String deviceName;
    private String driverIdentifier;

    public static AudioDeviceSettings create (String name, String identifier, DeviceState state, String driverName,
                                              String deviceName, String driverIdentifier)
    {
        AudioDeviceSettings settings = new AudioDeviceSettings ();
        // Attaching to the application's current document under IoDeviceSettings comes first; name
        // and identifier are then set through the base class, and the other four fields are plain
        // assignments.
        settings.attach (IoDeviceSettings.INSTANCE, Application.getInstance ().getDocumentManager ().getDocument ());
        settings.setName (name);
        settings.changeIdentifier (identifier);
        settings.state = state;
        settings.driverName = driverName;
        settings.deviceName = deviceName;
        settings.driverIdentifier = driverIdentifier;
        return settings;
    }

    public DeviceState getState ()
    {
        return state;
    }

    public void setState (DeviceState state)
    {
        this.state = state;
    }

    public void setDriverName (String driverName)
    {
        this.driverName = driverName;
    }

    public void setDeviceName (String deviceName)
    {
        this.deviceName = deviceName;
    }

    public void setDriverIdentifier (String driverIdentifier)
    {
        this.driverIdentifier = driverIdentifier;
    }
}
