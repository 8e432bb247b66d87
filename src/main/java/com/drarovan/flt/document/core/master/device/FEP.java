package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class FEP extends TypeDescriptor {
   public static final FEP OVK = new FEP();

   private FEP() {
      super("FEP", 0);
   }
}
