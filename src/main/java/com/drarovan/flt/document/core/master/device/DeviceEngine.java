package com.drarovan.flt.document.core.master.device;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import unnamed.AudioSelector;
import unnamed.DeviceDefinition;
import unnamed.DeviceLoadListener;
import unnamed.EventRepeater;
import unnamed.KeyTriggerDevice;
import unnamed.OscillatorDevice;

/**
 * Loads devices by id from the program's built-in device definitions and reports each load through
 * a {@link DeviceLoadCallback}. The application creates it at start.
 */
public class DeviceEngine
{
   private static final Map<String, Supplier<DeviceDefinition>> BUILT_IN = Map.of(
      "audio_selector", AudioSelector::create,
      "event_repeater", EventRepeater::create,
      "key_trigger", KeyTriggerDevice::create,
      "oscillator", OscillatorDevice::create);

   public Set<String> getDeviceIds()
   {
      return BUILT_IN.keySet();
   }

   /** Loads the device; the listener, which may be null, hears the loaded device or the failure. */
   public void load(String id, DeviceLoadListener listener)
   {
      DeviceHandle device = new DeviceHandle(this, id);
      DeviceLoadCallback callback = new DeviceLoadCallback(this, listener, device);
      Supplier<DeviceDefinition> definition = BUILT_IN.get(id);
      if (definition == null)
      {
         callback.onError(new DeviceNotFoundException(device));
         return;
      }
      device.setDefinition(definition.get());
      callback.onComplete();
   }
}
