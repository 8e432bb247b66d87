package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * A list of devices, created by {@link DeviceListType}; its default is a new empty list in the
 * same document.
 */
public class DeviceListValue extends AbstractDeviceList implements Device
{
   protected DeviceListValue()
   {
   }

   @Override
   public DeviceListValue createDefaultDevice()
   {
      return (DeviceListValue) DeviceListType.INSTANCE.createInstance(getDocument());
   }
}
