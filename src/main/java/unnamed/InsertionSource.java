package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChainElement;

/**
 * Where an inserted device comes from.
 */
public interface InsertionSource
{
   DeviceChainElement createDevice();
}
