package com.drarovan.flt.document.core.master.device;

/**
 * A device that can be switched on and off, when it allows it.
 */
public interface DeviceNode
{
   boolean canSetActive();

   void setActive(boolean active);

   boolean isActive();
}
