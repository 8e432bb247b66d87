package unnamed;

import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

/**
 * Inserts devices into the device chain of a control surface's proxy; a subclass chooses the
 * inserter and builds the insertion point.
 */
public abstract class DeviceProxyInserter
{
   private final DeviceProxy proxy;

   protected DeviceProxyInserter(DeviceProxy proxy)
   {
      this.proxy = proxy;
   }

   protected abstract DeviceInserter createInserter(InsertionSource source);

   protected abstract DeviceChainInsertionPoint createInsertionPoint(DeviceChain parent, int index, InsertionContext context);

   /** Inserts the source's device so that it stands at the index of the proxy's chain. */
   public void insert(InsertionSource source, int index, InsertionContext context)
   {
      createInserter(source).insertAt(createInsertionPoint(proxy.getDeviceChain(), index, context));
   }
}
