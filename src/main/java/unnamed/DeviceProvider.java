package unnamed;

import com.drarovan.flt.device.Device;
import com.drarovan.flt.device.DeviceKey;

/**
 * Something the library holds that a device can be made from.
 */
public interface DeviceProvider
{
   String getIdentifier();

   Device getDevice();

   DeviceKey getDeviceKey();
}
