package com.drarovan.flt.prefs;

import unnamed.MidiPorts;

/** What holds the settings: it knows the MIDI ports. */
public interface SettingOwner
{
	MidiPorts getMidiPorts ();
}
