package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Element;

/**
 * The device pages of a remote controls device.
 */
public interface DevicePages extends Element {
}
