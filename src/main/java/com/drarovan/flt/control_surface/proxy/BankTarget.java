package com.drarovan.flt.control_surface.proxy;

import java.util.List;

import unnamed.ValueListener;

/**
 * What a bank shows: it lists the items and, while observed, tells the bank when they change so
 * that the bank lists them again.
 */
public abstract class BankTarget implements ValueListener
{
   private Runnable mOnChange;

   public void observe(Runnable onChange)
   {
      mOnChange = onChange;
      startObserving();
   }

   public void unobserve()
   {
      stopObserving();
      mOnChange = null;
   }

   protected abstract void startObserving();

   protected abstract void stopObserving();

   public abstract List listItems();

   @Override
   public void eventOccurred(Object event)
   {
      if (mOnChange != null)
         mOnChange.run();
   }
}
