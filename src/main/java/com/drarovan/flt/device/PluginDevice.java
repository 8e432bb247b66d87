package com.drarovan.flt.device;

import unnamed.PluginType;

/**
 * A plugin device: the plugin's identifier and its type. It is its own key.
 */
public class PluginDevice implements Device, DeviceKey
{
   private final String identifier;
   private final PluginType type;

   public PluginDevice(String identifier, PluginType type)
   {
      this.identifier = identifier;
      this.type = type;
   }

   public String getIdentifier()
   {
      return identifier;
   }

   @Override
   public String toString()
   {
      return type + " plugin " + identifier;
   }
}
