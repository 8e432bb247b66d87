package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class RrI extends TypeDescriptor {
   public static final RrI OVK = new RrI();

   private RrI() {
      super("RrI", 0);
   }
}
