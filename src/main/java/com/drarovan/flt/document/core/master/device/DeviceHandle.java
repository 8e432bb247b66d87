package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.Device;

import unnamed.DeviceDefinition;

/**
 * A device the engine loads by its id: the engine owns it, and once loaded it holds the device's
 * definition.
 */
public class DeviceHandle implements Device
{
   private final DeviceEngine owner;
   private final String id;
   private DeviceDefinition definition;

   DeviceHandle(DeviceEngine owner, String id)
   {
      this.owner = owner;
      this.id = id;
   }

   public DeviceEngine getOwner()
   {
      return owner;
   }

   public String getId()
   {
      return id;
   }

   /** The loaded definition; null until the load succeeds. */
   public DeviceDefinition getDefinition()
   {
      return definition;
   }

   void setDefinition(DeviceDefinition definition)
   {
      this.definition = definition;
   }

   @Override
   public String toString()
   {
      return id;
   }
}
