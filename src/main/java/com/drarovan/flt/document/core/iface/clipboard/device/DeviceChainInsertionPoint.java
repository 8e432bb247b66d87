package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.DeviceChain;
import unnamed.InsertionContext;

/**
 * A place in a device chain where a device goes: the chain and the index it will stand at. The
 * two flags and the context say how the insertion is shown; the chain needs only the place.
 */
public class DeviceChainInsertionPoint
{
   private final DeviceChain chain;
   private final int index;

   public DeviceChainInsertionPoint(DeviceChain chain, int index, boolean select, boolean replace, InsertionContext context)
   {
      this.chain = chain;
      this.index = index;
   }

   public DeviceChain getChain()
   {
      return chain;
   }

   public int getIndex()
   {
      return index;
   }
}
