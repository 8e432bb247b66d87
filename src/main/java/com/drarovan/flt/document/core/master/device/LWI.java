package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class LWI extends TypeDescriptor {
   public static final LWI OVK = new LWI();

   private LWI() {
      super("LWI", 0);
   }
}
