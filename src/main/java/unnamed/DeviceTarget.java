/*
 * Declares the views of one held device: get methods hand out the device and its context,
 * reference, type, name, link and binding views, and copyAs methods return types such as
 * ChainCopyBase, Node and Item2. It holds no state and asks for no call order; implementers decide
 * each result.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A holder of one device, as its views hand out the device, its copies and its type.
 */
public interface DeviceTarget
{
   Device getDevice();

   ContextRef getContextRef();

   DeviceRef getDeviceRef();

   ChainCopyBase copyAsChainCopyBase();

   DeviceContext getDeviceContext();

   AbstractDeviceBase copyAsDeviceBase();

   DeviceAccess copyAsDeviceAccess();

   DeviceTypeInfo getDeviceTypeInfo();

   DeviceTypeBase getDeviceTypeBase();

   DeviceProxyRef copyAsDeviceProxyRef();

   DeviceTypeHolder getDeviceTypeHolder();

   DeviceProxyHolder copyAsDeviceProxyHolder();

   DeviceTypeSource getDeviceTypeSource();

   DeviceProxySource copyAsDeviceProxySource();

   Named getNamed();

   Node copyAsNode();

   Linkable getLinkable();

   Item2 copyAsItem();

   ChainContext copyAsChainContext();

   Bindable2 getBindable();
}
