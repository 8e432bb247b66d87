package com.drarovan.flt.control_surface.proxy;

import java.util.List;

import com.drarovan.flt.document.core.master.device.AbstractDeviceChain;

import unnamed.ChildListener;
import unnamed.DeviceHandle;

/**
 * Lists the devices of a device chain, and while observed tells the bank when devices come and go.
 */
public class ChainDevicesBankTarget extends BankTarget implements ChildListener
{
   private final AbstractDeviceChain mChain;

   public ChainDevicesBankTarget(AbstractDeviceChain chain)
   {
      mChain = chain;
   }

   @Override
   protected void startObserving()
   {
      mChain.addChildListener(this);
   }

   @Override
   protected void stopObserving()
   {
      mChain.removeChildListener(this);
   }

   @Override
   public List listItems()
   {
      return ((List<?>) mChain.getChildren()).stream().filter(DeviceHandle.class::isInstance).toList();
   }

   @Override
   public void childrenInserted(Object property, int index, int count)
   {
      eventOccurred(property);
   }

   @Override
   public void childrenRemoved(Object property, int index, int count)
   {
      eventOccurred(property);
   }
}
