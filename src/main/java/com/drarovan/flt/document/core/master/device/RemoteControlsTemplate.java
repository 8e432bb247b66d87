/*
 * Defines the schema class "remote_controls", whose instances are RemoteControlsDevice objects and
 * whose parent is the library's device class. It declares four parameters: a strong device_pages
 * link, two boolean flags and a parameterless pages_changed event, each built lazily by its getter
 * and cached in a static field owned by the shared INSTANCE. The inherited accessors take a Device
 * and a numeric id. The overrides at the end cast the device and hand off to device-specific
 * dispatchers, which match the ids given to the descriptors and pass any other id to the
 * superclass.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.FloatCoreModule;
import unnamed.LinkEvent;
import unnamed.LinkStrength;
import unnamed.BooleanField;
import unnamed.EventParameter;
import unnamed.EventField;
import unnamed.ObjectClass;
import unnamed.ValueTypes;
import unnamed.Listener;
import unnamed.DeviceEvent;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

public class RemoteControlsTemplate extends ObjectClass {

	/**
	 * Built during class initialization; the descriptor getters pass this instance as the owner of
	 * every field they create.
	 */
	public static final RemoteControlsTemplate INSTANCE = new RemoteControlsTemplate();

	/**
	 * Static fields initialize in textual order, so these null assignments run after INSTANCE's
	 * constructor and would discard any descriptor built during it.
	 */
	private static LinkEvent devicePages = null;
	private static BooleanField hasEditedDevicePages = null;
	private static BooleanField hasEverEditedDevicePages = null;

	// Events
	private static EventField pagesChanged = null;

	/**
	 * Fixes the name and id for the singleton; subclasses use the protected constructor with their
	 * own name and id.
	 */
	private RemoteControlsTemplate() {
		super("remote_controls", 1962);
	}
	
	protected RemoteControlsTemplate(String name, int id) {
		super(name, id);
	}

	@Override
	public void resolveParentClass() {
		// Looked up from the schema's library when resolution runs, not at construction, so the
		// schema must be reachable by then.
		setParentClass(getSchema().getLibrary().getDeviceClass());
	}

	@Override
	protected void collectParameters(List parameters) {
		// Inherited parameters go first, then the link, the two flags and the event in that order;
		// not_engine is set on the class itself each time this runs.
		super.collectParameters(parameters);
		addParameter(devicePages(), parameters);
		addParameter(hasEditedDevicePages(), parameters);
		addParameter(hasEverEditedDevicePages(), parameters);
		addParameter(pagesChanged(), parameters);
		setProperty("not_engine", Boolean.TRUE);
	}

	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public Class getInstanceClass() {
		// Every dispatcher below casts to this type, so instances of this class must be
		// RemoteControlsDevice.
		return RemoteControlsDevice.class;
	}
	
	@Override
	public String getCategory() {
		return "device";
	}

	public LinkEvent devicePages() {
		if (devicePages == null) {
			// Id 7005 is the one assignDeviceElement and getDeviceElement switch on, and the
			// link's target class is DevicePageParams.INSTANCE.
			devicePages = new LinkEvent(
					"device_pages",
					7005,
					INSTANCE,
					DevicePageParams.INSTANCE,
					LinkStrength.STRONG,
					"device_pages",
					true,
					264);
		}

		assert (FloatCoreModule.checkFeature(devicePages != null));
		return devicePages;
	}

	public BooleanField hasEditedDevicePages() {
		if (hasEditedDevicePages == null) {
			// Defaults to false; 7016 is the id the boolean dispatchers match for this flag.
			hasEditedDevicePages = new BooleanField("has_edited_device_pages", 7016, INSTANCE, false, 389);
		}
		assert (FloatCoreModule.checkFeature(hasEditedDevicePages != null));
		return hasEditedDevicePages;
	}

	public BooleanField hasEverEditedDevicePages() {
		if (hasEverEditedDevicePages == null) {
			// Defaults to false; 7025 is matched by every boolean dispatcher, including
			// updateDeviceBoolean.
			hasEverEditedDevicePages = new BooleanField("has_ever_edited_device_pages", 7025, INSTANCE, false, 410);
		}
		assert (FloatCoreModule.checkFeature(hasEverEditedDevicePages != null));
		return hasEverEditedDevicePages;
	}

	public EventField pagesChanged() {
		if (pagesChanged == null) {
			// Has no value type and an empty parameter array; 6855 is the id the event dispatchers
			// match. not_engine is set only once, when the descriptor is first built.
			pagesChanged = new EventField("pages_changed", 6855, INSTANCE, ValueTypes.none(), new EventParameter[0], false);
			pagesChanged.setProperty("not_engine", Boolean.TRUE);
		}

		assert (FloatCoreModule.checkFeature(pagesChanged != null));
		return pagesChanged;
	}

	/**
	 * Writes the device fields directly, whereas setDeviceBoolean goes through the device's setter
	 * methods.
	 */
	protected void assignDeviceBoolean(RemoteControlsDevice device, int id, boolean value) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7016:
				device.hasEditedDevicePages = value;
				break;
			case 7025:
				device.hasEverEditedDevicePages = value;
				break;
			default:
				// Calls super explicitly, because plain assignBoolean would reach the override
				// below, which casts and comes straight back here, recursing without end. The same
				// holds for every default branch in these dispatchers.
				super.assignBoolean(device, id, value);
				break;
		}
	}

	/**
	 * Reads through the device getters; for example, id 7016 returns getHasEditedDevicePages(),
	 * and an unknown id such as 1 goes to the superclass.
	 */
	public boolean getDeviceBoolean(RemoteControlsDevice device, int id) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7016:
				return device.getHasEditedDevicePages();
			case 7025:
				return device.getHasEverEditedDevicePages();
			default:
				return super.getBoolean(device, id);
		}
	}

	/**
	 * Only 7025 has an update path here; 7016 is not matched, so an update for it goes to the
	 * superclass.
	 */
	public void updateDeviceBoolean(RemoteControlsDevice device, int id, boolean value) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7025:
				device.updateHasEverEditedDevicePages(value);
				break;
			default:
				super.updateBoolean(device, id, value);
				break;
		}
	}

	public void setDeviceBoolean(RemoteControlsDevice device, int id, boolean value) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7016:
				device.setHasEditedDevicePages(value);
				break;
			case 7025:
				device.setHasEverEditedDevicePages(value);
				break;
			default:
				super.setBoolean(device, id, value);
				break;
		}
	}

	/**
	 * Adding and removing use the same id mapping, so a listener added under 7016 is removed under
	 * 7016.
	 */
	public void addDeviceBooleanListener(RemoteControlsDevice device, int id, Listener listener) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7016:
				device.addHasEditedDevicePagesListener(listener);
				break;
			case 7025:
				device.addHasEverEditedDevicePagesListener(listener);
				break;
			default:
				super.addBooleanListener(device, id, listener);
				break;
		}
	}

	public void removeDeviceBooleanListener(RemoteControlsDevice device, int id, Listener listener) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7016:
				device.removeHasEditedDevicePagesListener(listener);
				break;
			case 7025:
				device.removeHasEverEditedDevicePagesListener(listener);
				break;
			default:
				super.removeBooleanListener(device, id, listener);
				break;
		}
	}

	protected void assignDeviceElement(RemoteControlsDevice device, int id, Element element) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7005:
				// The cast throws ClassCastException if the element given for 7005 is not a
				// DevicePages.
				device.devicePages = ((DevicePages) element);
				break;
			default:
				super.assignElement(device, id, element);
				break;
		}
	}

	public Element getDeviceElement(RemoteControlsDevice device, int id) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 7005:
				return device.getDevicePages();
			default:
				return super.getElement(device, id);
		}
	}

	/**
	 * Ids other than 6855 go to the parent class, as in the other dispatchers.
	 */
	protected Object createDeviceEvent(RemoteControlsDevice device, int id, Object[] args) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		// For 6855 the args array is ignored and a new DeviceEvent is built on each call; with no
		// default branch, every other id reaches the return below.
		switch (id) {
			case 6855:
				return new DeviceEvent(device);
		}
		return super.createEvent(device, id, args);
	}

	protected void fireDeviceEvent(RemoteControlsDevice device, int id, Object event) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		// For 6855 the event must be a DeviceEvent, as createDeviceEvent produces, or the cast
		// fails.
		assert (FloatCoreModule.checkFeature(event != null));
		switch (id) {
			case 6855:
				device.firePagesChanged((DeviceEvent) event);
				break;
			default:
				super.fireEvent(device, id, event);
				break;
		}
	}

	protected void addDeviceEventListener(RemoteControlsDevice device, int id, Listener listener) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 6855:
				device.addPagesChangedListener(listener);
				break;
			default:
				super.addEventListener(device, id, listener);
				break;
		}
	}

	protected void removeDeviceEventListener(RemoteControlsDevice device, int id, Listener listener) {
		assert (FloatCoreModule.checkFeature(device != null));
		assert (FloatCoreModule.checkFeature(id != 0));
		switch (id) {
			case 6855:
				device.removePagesChangedListener(listener);
				break;
			default:
				super.removeEventListener(device, id, listener);
				break;
		}
	}

	/**
	 * Each override below casts its Device and forwards to the matching dispatcher; a Device that
	 * is not a RemoteControlsDevice throws ClassCastException.
	 */
	@Override
	protected void removeEventListener(Device device, int id, Listener listener) {
		removeDeviceEventListener((RemoteControlsDevice) device, id, listener);
	}

	@Override
	protected void addEventListener(Device device, int id, Listener listener) {
		addDeviceEventListener((RemoteControlsDevice) device, id, listener);
	}

	@Override
	protected void fireEvent(Device device, int id, Object event) {
		fireDeviceEvent((RemoteControlsDevice) device, id, event);
	}

	@Override
	protected Object createEvent(Device device, int id, Object[] args) {
		return createDeviceEvent((RemoteControlsDevice) device, id, args);
	}

	@Override
	protected void assignElement(Device device, int id, Element element) {
		assignDeviceElement((RemoteControlsDevice) device, id, element);
	}

	@Override
	public Element getElement(Device device, int id) {
		return getDeviceElement((RemoteControlsDevice) device, id);
	}

	@Override
	public void removeBooleanListener(Device device, int id, Listener listener) {
		removeDeviceBooleanListener((RemoteControlsDevice) device, id, listener);
	}

	@Override
	public void addBooleanListener(Device device, int id, Listener listener) {
		addDeviceBooleanListener((RemoteControlsDevice) device, id, listener);
	}

	@Override
	public void setBoolean(Device device, int id, boolean value) {
		setDeviceBoolean((RemoteControlsDevice) device, id, value);
	}

	@Override
	public void updateBoolean(Device device, int id, boolean value) {
		updateDeviceBoolean((RemoteControlsDevice) device, id, value);
	}

	@Override
	protected void assignBoolean(Device device, int id, boolean value) {
		assignDeviceBoolean((RemoteControlsDevice) device, id, value);
	}

	@Override
	public boolean getBoolean(Device device, int id) {
		return getDeviceBoolean((RemoteControlsDevice) device, id);
	}
}
