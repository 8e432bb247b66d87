package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class fPP extends TypeDescriptor {
   public static final fPP L2 = new fPP();

   private fPP() {
      super("fPP", 0);
   }
}
