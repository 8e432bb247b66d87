package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

/**
 * Puts a device at an insertion point.
 */
public interface DeviceInserter
{
   void insertAt(DeviceChainInsertionPoint point);
}
