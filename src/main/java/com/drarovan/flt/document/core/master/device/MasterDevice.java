package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import unnamed.ListItem;

/**
 * A device as a device list holds it.
 */
public interface MasterDevice
   extends Device, Element, ListItem, unnamed.DeviceRef
{
}
