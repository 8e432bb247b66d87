package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class RLN extends TypeDescriptor {
   public static final RLN OVK = new RLN();

   private RLN() {
      super("RLN", 0);
   }
}
