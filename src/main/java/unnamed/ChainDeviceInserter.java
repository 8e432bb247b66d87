package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

/**
 * Inserts the source's device into the chain of the insertion point, at its index.
 */
public class ChainDeviceInserter implements DeviceInserter
{
   private final InsertionSource source;

   public ChainDeviceInserter(InsertionSource source)
   {
      this.source = source;
   }

   @Override
   public void insertAt(DeviceChainInsertionPoint point)
   {
      point.getChain().insertChild(source.createDevice(), point.getIndex());
   }
}
