package com.drarovan.flt.prefs;

/** What the transport follows: nothing, the network tempo link, or a MIDI clock input. */
public enum SyncMode
{
	OFF, ABLETON_LINK, MIDI_CLOCK_BEAT
}
