package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class pIK extends TypeDescriptor {
   public static final pIK L2 = new pIK();

   private pIK() {
      super("pIK", 0);
   }
}
