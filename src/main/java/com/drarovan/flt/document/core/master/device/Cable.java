package com.drarovan.flt.document.core.master.device;

import unnamed.Connectable;

/**
 * A cable plugged into a device.
 */
public interface Cable extends Connectable
{
}
