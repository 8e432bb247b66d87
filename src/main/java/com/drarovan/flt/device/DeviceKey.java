package com.drarovan.flt.device;

/**
 * What a device is found by when it is loaded.
 */
public interface DeviceKey
{
}
