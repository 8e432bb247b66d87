package com.drarovan.flt.prefs;

/** Queued once per event: offers the output devices as they now are, and ends the queueing. */
public class OutputRefreshTask implements Runnable
{
    private final AudioDevicePreferences preferences;

    public OutputRefreshTask (AudioDevicePreferences preferences)
    {
        this.preferences = preferences;
    }

    @Override
    public void run ()
    {
        preferences.outputQueued = false;
        preferences.outputDeviceChoices ().set (preferences.getOutputDevices ());
    }
}
