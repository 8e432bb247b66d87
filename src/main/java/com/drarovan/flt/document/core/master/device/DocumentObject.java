package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Node;

/**
 * A model object of the document that is destroyed once, after which it is frozen.
 */
public abstract class DocumentObject extends Node
{
   /** The flag tells a reference from a value; both are recorded alike. */
   protected void recordChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   public boolean isDestroyed()
   {
      return isDisposed();
   }

   public void destroy()
   {
      super.dispose();
   }
}
