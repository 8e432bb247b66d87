package unnamed;

import java.util.EventObject;

import com.drarovan.ramona.core.Device;

/**
 * An event of a device, with the device as its source.
 */
public class DeviceEvent extends EventObject
{
   public DeviceEvent(Device device)
   {
      super(device);
   }
}
