package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class RnN extends TypeDescriptor {
   public static final RnN duR = new RnN();

   private RnN() {
      super("RnN", 0);
   }
}
