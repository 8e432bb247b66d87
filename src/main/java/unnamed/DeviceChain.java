package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChainElement;

/**
 * A device chain, as devices are inserted into it.
 */
public interface DeviceChain extends ParentContext
{
   void insertChild(DeviceChainElement child, int index);
}
