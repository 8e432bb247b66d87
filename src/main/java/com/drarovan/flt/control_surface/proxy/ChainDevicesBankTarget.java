package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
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
   /** The range the chain is removing: it tells before the children leave its list. */
   private int mRemovedFrom, mRemovedTo;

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
      final List<?> children = new ArrayList<>((List<?>) mChain.getChildren());
      children.subList(mRemovedFrom, mRemovedTo).clear();
      return children.stream().filter(DeviceHandle.class::isInstance).toList();
   }

   @Override
   public void childrenInserted(Object property, int index, int count)
   {
      eventOccurred(property);
   }

   @Override
   public void childrenRemoved(Object property, int index, int count)
   {
      mRemovedFrom = index;
      mRemovedTo = index + count;
      eventOccurred(property);
      mRemovedFrom = mRemovedTo = 0;
   }
}
