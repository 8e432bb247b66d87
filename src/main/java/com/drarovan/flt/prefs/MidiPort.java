package com.drarovan.flt.prefs;

import unnamed.MidiPortInfo;

/** A MIDI input port: its name and the id of its device. */
public final class MidiPort implements MidiPortInfo
{
	private final String name;
	private final String deviceId;

	public MidiPort (String name, String deviceId)
	{
		this.name = name;
		this.deviceId = deviceId;
	}

	@Override
	public String getName ()
	{
		return name;
	}

	public String getDeviceId ()
	{
		return deviceId;
	}
}
