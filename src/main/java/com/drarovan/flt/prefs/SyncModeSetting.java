/*
 * Pushes sync preferences into the current document's transport sync. Each change hook calls
 * refreshFromDocument. That method looks up the document manager and, if one exists, writes the
 * clock offset, smoothing, latency compensation and start/stop sync, then picks the sync source
 * from the enabled flag and the mode. Choosing a port sets the port name. The name hook then
 * resolves the matching port object, and the port hook applies the result again.
 */
package com.drarovan.flt.prefs;

import unnamed.AssertSupport;
import unnamed.ClockReceiver;
import unnamed.DocumentManager;
import unnamed.MidiPortInfo;
import unnamed.PortSelectionListener;
import unnamed.SyncOptions;
import unnamed.TransportSync;

public class SyncModeSetting extends SyncSettingBase implements PortSelectionListener
{
	public static SyncModeSetting create ()
	{
		SyncModeSetting key = new SyncModeSetting ();
		key.initialize ();
		key.finishInit ();
		assert AssertSupport.check (key.isInitialized ());
		return key;
	}

	protected SyncModeSetting ()
	{
	}

	protected final void initialize ()
	{
		super.initSyncSetting ();
		// Applies the initial values straight away. If no document manager exists yet, this
		// returns without effect.
		refreshFromDocument ();
	}

	private SettingOwner getTarget ()
	{
		return (SettingOwner) getSettingOwner ();
	}

	@Override
	protected void onEnabledChanged (boolean flag)
	{
		super.onEnabledChanged (flag);
		refreshFromDocument ();
	}

	@Override
	protected void onSyncModeChanged (SyncMode syncMode)
	{
		super.onSyncModeChanged (syncMode);
		refreshFromDocument ();
	}

	@Override
	public void setSyncMode (SyncMode syncMode)
	{
		super.setSyncMode (syncMode);
		// Any mode other than OFF also sets the active flag to true. Switching to OFF leaves the
		// flag as it was.
		if (syncMode != SyncMode.OFF)
			setActive (true);
	}

	@Override
	public void onPortSelected (final MidiPortInfo target)
	{
		// The comparison is by reference. A null target sets the name to the empty string.
		if (target == lastTarget)
			return;
		setPortName (target != null ? target.getName () : "");
	}

	@Override
	protected void onPortNameChanged (String value)
	{
		super.onPortNameChanged (value);
		refreshText ();
	}

	/** Resolves the port object that matches the stored port name. */
	public void refreshText ()
	{
		SettingOwner uiDataItem = getTarget ();
		assert AssertSupport.check (uiDataItem != null);
		if (uiDataItem != null)
			setPort (uiDataItem.getMidiPorts ().findByName (portName));
		else
			setPort ((MidiPort) null);
	}

	@Override
	protected void onPortChanged (MidiPort channel)
	{
		super.onPortChanged (channel);
		refreshFromDocument ();
	}

	public void refreshFromDocument ()
	{
		DocumentManager documentMgr = com.drarovan.flt.app.Application.getInstance ().getDocumentManager ();
		if (documentMgr == null) return;
		applyToDocument (documentMgr);
	}

	public void applyToDocument (DocumentManager documentMgr)
	{
		com.drarovan.flt.document.core.iface.Document doc = documentMgr.getDocument ();

		TransportSync tempoMgr = doc.getTransportSync ();

		ClockReceiver clockSource = tempoMgr.getClockReceiver ();
		// The clock and option values are written before the enabled check, so they reach the
		// document even when sync ends up disabled.
		clockSource.setOffset (getClockOffset ());
		clockSource.setSmoothing (getClockSmoothing ());

		SyncOptions appState = doc.getSyncOptions ();
		appState.setLatencyCompensation (getLatencyCompensation ());
		appState.setStartStopSync (getStartStopSync ());

		// When the setting is disabled, sync is turned off whatever the mode.
		if (!enabled)
		{
			tempoMgr.disableSync ();
			return;
		}

		switch (syncMode)
		{
			case OFF:
				tempoMgr.disableSync ();
				return;
			case ABLETON_LINK:
				tempoMgr.syncToLink ();
				return;
			case MIDI_CLOCK_BEAT:
				tempoMgr.syncToMidiClock ();
				// Without a selected port the receiver listens to any input
				if (lastTarget != null)
					clockSource.useInput (lastTarget.getName (), lastTarget.getDeviceId ());
				else
					clockSource.useAnyInput ();
				break;
			// Any other mode trips the assertion and falls back to disabling sync.
			default:
				assert AssertSupport.check (false);
				tempoMgr.disableSync ();
				break;
		}
	}

	/**
	 * This hook and the smoothing, latency and start/stop hooks below each call the parent first
	 * and then push the full state to the document again.
	 */
	@Override
	protected void onClockOffsetChanged (double clockModeData1)
	{
		super.onClockOffsetChanged (clockModeData1);
		refreshFromDocument ();
	}

	@Override
	protected void onClockSmoothingChanged (double clockModeData2)
	{
		super.onClockSmoothingChanged (clockModeData2);
		refreshFromDocument ();
	}

	@Override
	protected void onLatencyCompensationChanged (double clockChannelX)
	{
		super.onLatencyCompensationChanged (clockChannelX);
		refreshFromDocument ();
	}

	@Override
	protected void onStartStopSyncChanged (boolean flag)
	{
		super.onStartStopSyncChanged (flag);
		refreshFromDocument ();
	}
}
