package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Smc extends TypeDescriptor {
   public static final Smc OVK = new Smc();

   private Smc() {
      super("Smc", 0);
   }
}
