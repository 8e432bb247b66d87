package com.drarovan.flt.document.core.master.device;

import unnamed.ObjectClass;
import unnamed.TypeInfo;

/**
 * The class of devices, which device classes derive from; it has no parameters of its own. The
 * devices of this class itself are {@link DeviceSlot}s, which {@link DeviceBase} hands it out as
 * their type.
 */
public final class DeviceState extends ObjectClass implements TypeInfo {

	public static final DeviceState INSTANCE = new DeviceState();

	private DeviceState() {
		super("device", 0);
	}

	@Override
	public Class getInstanceClass() {
		return DeviceSlot.class;
	}
}
