package com.drarovan.flt.document.core.master.device;

/**
 * A device, as the device-element copy view hands it out.
 */
public interface DeviceElement
{
}
