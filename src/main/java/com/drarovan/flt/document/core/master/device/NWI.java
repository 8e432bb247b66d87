package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class NWI extends TypeDescriptor {
   public static final NWI Np2 = new NWI();

   private NWI() {
      super("NWI", 0);
   }
}
