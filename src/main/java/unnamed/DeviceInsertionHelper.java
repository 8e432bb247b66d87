/*
 * Adapts DeviceProxyInserter to a DeviceProxy. It supplies a ChainDeviceInserter and builds each
 * insertion point at the given chain index with fixed flags true and false.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

public class DeviceInsertionHelper extends DeviceProxyInserter {
    public DeviceInsertionHelper(DeviceProxy proxy) {
        super(proxy);
    }

    @Override
    protected DeviceInserter createInserter(InsertionSource factory) {
        return new ChainDeviceInserter(factory);
    }

    @Override
    protected DeviceChainInsertionPoint createInsertionPoint(DeviceChain parent, int insertionIndex, InsertionContext insertionPoint) {
        return new DeviceChainInsertionPoint(parent, insertionIndex, true, false, insertionPoint);
    }
}
