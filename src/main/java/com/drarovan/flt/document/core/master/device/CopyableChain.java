package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceChain;
import unnamed.DeviceHost;

/**
 * A device chain of the document, created through {@link Owner#INSTANCE}. Its source is a new
 * {@link Device} of the same document.
 */
public class CopyableChain extends AbstractDeviceChain implements DeviceChain, DeviceHost,
   com.drarovan.flt.document.core.iface.DeviceChain, com.drarovan.flt.document.core.iface.ChannelTarget
{
   @Override
   protected DeviceSource createSource()
   {
      return (Device) DevicePropertyIds.INSTANCE.createInstance(getDocument());
   }
}
