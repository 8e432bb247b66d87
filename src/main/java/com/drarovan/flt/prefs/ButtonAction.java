package com.drarovan.flt.prefs;

/** The audio page's button: it asks the engine for the devices again. */
public class ButtonAction implements Runnable
{
    private final AudioPreferencesBase preferences;

    public ButtonAction (AudioPreferencesBase preferences)
    {
        this.preferences = preferences;
    }

    @Override
    public void run ()
    {
        preferences.refreshSelectableDevices ();
    }
}
