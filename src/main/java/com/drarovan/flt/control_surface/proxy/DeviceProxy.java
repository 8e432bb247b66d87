package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceChain;

/**
 * The control surface's handle on a device chain, into which it inserts devices.
 */
public class DeviceProxy
{
   private final DeviceChain deviceChain;

   public DeviceProxy(DeviceChain deviceChain)
   {
      this.deviceChain = deviceChain;
   }

   public DeviceChain getDeviceChain()
   {
      return deviceChain;
   }
}
