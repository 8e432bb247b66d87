package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class IHS extends TypeDescriptor {
   public static final IHS OVK = new IHS();

   private IHS() {
      super("IHS", 0);
   }
}
