package com.drarovan.flt.document.core.master.device;

import unnamed.ObjectClass;

/**
 * The class of devices, which device classes derive from; it has no parameters of its own and
 * makes no objects.
 */
public final class DeviceState extends ObjectClass {

	public static final DeviceState INSTANCE = new DeviceState();

	private DeviceState() {
		super("device", 0);
	}
}
