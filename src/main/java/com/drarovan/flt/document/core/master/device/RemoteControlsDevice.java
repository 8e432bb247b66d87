package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;

import unnamed.BooleanField;
import unnamed.DeviceEvent;
import unnamed.EventDispatcher;
import unnamed.FloatCoreModule;
import unnamed.Listener;
import unnamed.ListenerSet;

/**
 * A remote controls device: its device pages, whether they were edited and whether they were ever
 * edited, and the event that the pages changed.
 */
public class RemoteControlsDevice extends ChainContext implements Device {

	DevicePages devicePages;
	boolean hasEditedDevicePages = false;
	boolean hasEverEditedDevicePages = false;

	private ListenerSet hasEditedDevicePagesListeners = new ListenerSet();
	private ListenerSet hasEverEditedDevicePagesListeners = new ListenerSet();
	private EventDispatcher pagesChangedListeners = new EventDispatcher();

	public RemoteControlsDevice() {
	}

	public DevicePages getDevicePages() {
		return devicePages;
	}

	public boolean getHasEditedDevicePages() {
		return hasEditedDevicePages;
	}

	/** Records the change, stores it and tells the listeners; the same value does nothing. */
	public void setHasEditedDevicePages(boolean value) {
		assert (FloatCoreModule.checkFeature(isEditable() && !isDisposed()));
		boolean old = hasEditedDevicePages;
		if (value == old) {
			return;
		}
		BooleanField field = RemoteControlsTemplate.INSTANCE.hasEditedDevicePages();
		recordChange(field, this, value);
		hasEditedDevicePages = value;
		hasEditedDevicePagesListeners.fireValueChanged(new BooleanEvent(this, field), value, old);
	}

	public boolean getHasEverEditedDevicePages() {
		return hasEverEditedDevicePages;
	}

	/** Records the change, stores it and tells the listeners; the same value does nothing. */
	public void setHasEverEditedDevicePages(boolean value) {
		assert (FloatCoreModule.checkFeature(isEditable() && !isDisposed()));
		if (value == hasEverEditedDevicePages) {
			return;
		}
		recordChange(RemoteControlsTemplate.INSTANCE.hasEverEditedDevicePages(), this, value);
		updateHasEverEditedDevicePages(value);
	}

	/** Stores the value and tells the listeners, without an undo step. */
	public void updateHasEverEditedDevicePages(boolean value) {
		assert (FloatCoreModule.checkFeature(isEditable() && !isDisposed()));
		boolean old = hasEverEditedDevicePages;
		if (value == old) {
			return;
		}
		hasEverEditedDevicePages = value;
		hasEverEditedDevicePagesListeners.fireValueChanged(
				new BooleanEvent(this, RemoteControlsTemplate.INSTANCE.hasEverEditedDevicePages()), value, old);
	}

	public void addHasEditedDevicePagesListener(Listener listener) {
		assert (FloatCoreModule.checkFeature(listener != null && !isDisposed()));
		hasEditedDevicePagesListeners.addListener(listener);
	}

	public void removeHasEditedDevicePagesListener(Listener listener) {
		hasEditedDevicePagesListeners.removeListener(listener);
	}

	public void addHasEverEditedDevicePagesListener(Listener listener) {
		assert (FloatCoreModule.checkFeature(listener != null && !isDisposed()));
		hasEverEditedDevicePagesListeners.addListener(listener);
	}

	public void removeHasEverEditedDevicePagesListener(Listener listener) {
		hasEverEditedDevicePagesListeners.removeListener(listener);
	}

	/** Hands the event to the document and tells the listeners. */
	public void firePagesChanged(DeviceEvent event) {
		assert (FloatCoreModule.checkFeature(!isDisposed()));
		recordEvent(RemoteControlsTemplate.INSTANCE.pagesChanged(), this, event);
		pagesChangedListeners.fireEvent(event);
	}

	public void addPagesChangedListener(Listener listener) {
		assert (FloatCoreModule.checkFeature(listener != null && !isDisposed()));
		pagesChangedListeners.addListener(listener);
	}

	public void removePagesChangedListener(Listener listener) {
		pagesChangedListeners.removeListener(listener);
	}

	/** Drops the listeners. */
	@Override
	public void dispose() {
		hasEditedDevicePagesListeners = new ListenerSet();
		hasEverEditedDevicePagesListeners = new ListenerSet();
		pagesChangedListeners = new EventDispatcher();
		super.dispose();
	}
}
