package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * A device of the base device class, created through {@link DeviceState#INSTANCE}: its copies are
 * fresh devices of the same document, and its type is that class.
 */
public class DeviceSlot extends DeviceBase implements Device, Element
{
   @Override
   public DeviceSlot createDevice()
   {
      return (DeviceSlot) defaultDevice().createInstance(getDocument());
   }

   @Override
   public DeviceState defaultDevice()
   {
      return DeviceState.INSTANCE;
   }
}
