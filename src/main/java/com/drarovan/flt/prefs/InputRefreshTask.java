package com.drarovan.flt.prefs;

/** Queued once per event: offers the input devices as they now are, and ends the queueing. */
public class InputRefreshTask implements Runnable
{
    private final AudioDevicePreferences preferences;

    public InputRefreshTask (AudioDevicePreferences preferences)
    {
        this.preferences = preferences;
    }

    @Override
    public void run ()
    {
        preferences.inputQueued = false;
        preferences.inputDeviceChoices ().set (preferences.getInputDevices ());
    }
}
