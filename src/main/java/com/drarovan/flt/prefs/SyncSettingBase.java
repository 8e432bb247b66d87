package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;

/**
 * Base of the sync setting: whether sync is on, its mode, the MIDI port (by name, and the port
 * found for it), the clock offset and smoothing, latency compensation and start/stop sync. Each
 * setter stores a changed value and then runs its hook with the old value.
 */
public abstract class SyncSettingBase
{
	protected boolean enabled;
	protected SyncMode syncMode = SyncMode.OFF;
	protected String portName = "";
	/** The port found for the port name; null for none. */
	protected MidiPort lastTarget;
	private double clockOffset;
	private double clockSmoothing;
	private double latencyCompensation;
	private boolean startStopSync;
	private boolean initialized;

	protected void initSyncSetting ()
	{
	}

	protected void finishInit ()
	{
		initialized = true;
	}

	public boolean isInitialized ()
	{
		return initialized;
	}

	/** The application's preferences hold the settings. */
	protected Object getSettingOwner ()
	{
		return Application.getInstance ().getPreferences ();
	}

	public boolean isActive ()
	{
		return enabled;
	}

	public void setActive (boolean value)
	{
		boolean old = enabled;
		if (old == value) return;
		enabled = value;
		onEnabledChanged (old);
	}

	protected void onEnabledChanged (boolean oldValue)
	{
	}

	public SyncMode getSyncMode ()
	{
		return syncMode;
	}

	public void setSyncMode (SyncMode value)
	{
		SyncMode old = syncMode;
		if (old == value) return;
		syncMode = value;
		onSyncModeChanged (old);
	}

	protected void onSyncModeChanged (SyncMode oldValue)
	{
	}

	public String getPortName ()
	{
		return portName;
	}

	public void setPortName (String value)
	{
		String old = portName;
		if (old.equals (value)) return;
		portName = value;
		onPortNameChanged (old);
	}

	protected void onPortNameChanged (String oldValue)
	{
	}

	public MidiPort getPort ()
	{
		return lastTarget;
	}

	public void setPort (MidiPort value)
	{
		MidiPort old = lastTarget;
		if (old == value) return;
		lastTarget = value;
		onPortChanged (old);
	}

	protected void onPortChanged (MidiPort oldValue)
	{
	}

	public double getClockOffset ()
	{
		return clockOffset;
	}

	public void setClockOffset (double value)
	{
		double old = clockOffset;
		if (old == value) return;
		clockOffset = value;
		onClockOffsetChanged (old);
	}

	protected void onClockOffsetChanged (double oldValue)
	{
	}

	public double getClockSmoothing ()
	{
		return clockSmoothing;
	}

	public void setClockSmoothing (double value)
	{
		double old = clockSmoothing;
		if (old == value) return;
		clockSmoothing = value;
		onClockSmoothingChanged (old);
	}

	protected void onClockSmoothingChanged (double oldValue)
	{
	}

	public double getLatencyCompensation ()
	{
		return latencyCompensation;
	}

	public void setLatencyCompensation (double value)
	{
		double old = latencyCompensation;
		if (old == value) return;
		latencyCompensation = value;
		onLatencyCompensationChanged (old);
	}

	protected void onLatencyCompensationChanged (double oldValue)
	{
	}

	public boolean getStartStopSync ()
	{
		return startStopSync;
	}

	public void setStartStopSync (boolean value)
	{
		boolean old = startStopSync;
		if (old == value) return;
		startStopSync = value;
		onStartStopSyncChanged (old);
	}

	protected void onStartStopSyncChanged (boolean oldValue)
	{
	}
}
