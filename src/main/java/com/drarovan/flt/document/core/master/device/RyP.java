package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class RyP extends TypeDescriptor {
   public static final RyP TM = new RyP();

   private RyP() {
      super("RyP", 0);
   }
}
