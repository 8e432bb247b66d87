package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class fQV extends TypeDescriptor {
   public static final fQV TM = new fQV();

   private fQV() {
      super("fQV", 0);
   }
}
