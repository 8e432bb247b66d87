package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class FdV extends TypeDescriptor {
   public static final FdV duR = new FdV();

   private FdV() {
      super("FdV", 0);
   }
}
