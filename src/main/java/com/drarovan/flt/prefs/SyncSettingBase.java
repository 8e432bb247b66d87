package com.drarovan.flt.prefs;

import java.util.function.Consumer;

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

	/** Unless the value is the same, stores it and then runs the hook with the old one. */
	private <V> void change (boolean same, V old, V value, Consumer<V> store, Consumer<V> hook)
	{
		if (same) return;
		store.accept (value);
		hook.accept (old);
	}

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
		change (enabled == value, enabled, value, v -> enabled = v, this::onEnabledChanged);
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
		change (syncMode == value, syncMode, value, v -> syncMode = v, this::onSyncModeChanged);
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
		change (portName.equals (value), portName, value, v -> portName = v, this::onPortNameChanged);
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
		change (lastTarget == value, lastTarget, value, v -> lastTarget = v, this::onPortChanged);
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
		change (clockOffset == value, clockOffset, value, v -> clockOffset = v, this::onClockOffsetChanged);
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
		change (clockSmoothing == value, clockSmoothing, value, v -> clockSmoothing = v, this::onClockSmoothingChanged);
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
		change (latencyCompensation == value, latencyCompensation, value, v -> latencyCompensation = v, this::onLatencyCompensationChanged);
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
		change (startStopSync == value, startStopSync, value, v -> startStopSync = v, this::onStartStopSyncChanged);
	}

	protected void onStartStopSyncChanged (boolean oldValue)
	{
	}
}
