package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceHandle;

/**
 * Hears the result of a device load: the loaded device, or why it failed.
 */
public interface DeviceLoadListener
{
   void loadSucceeded(DeviceHandle device);

   void loadFailed(Exception error);
}
