package com.drarovan.flt.document.core.master.device;

/**
 * A link to a device of the master document.
 */
public interface MasterDeviceLink
{
}
