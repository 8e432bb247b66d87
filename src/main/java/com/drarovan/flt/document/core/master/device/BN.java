package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class BN extends TypeDescriptor {
   public static final BN TM = new BN();

   private BN() {
      super("BN", 0);
   }
}
