package com.drarovan.flt.document.core.master.device;

import unnamed.ObjectClass;

/**
 * The class of the device pages a remote controls device links to; it has no parameters of its
 * own and makes no objects.
 */
public final class DevicePageParams extends ObjectClass {

	public static final DevicePageParams INSTANCE = new DevicePageParams();

	private DevicePageParams() {
		super("device_pages", 0);
	}
}
