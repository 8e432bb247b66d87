package com.drarovan.flt.document.core.master.device;

/**
 * A descriptor, as the device-element view of a device hands it out.
 */
public interface DeviceElementType
{
}
