package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class AIJ extends TypeDescriptor {
   public static final AIJ OVK = new AIJ();

   private AIJ() {
      super("AIJ", 0);
   }
}
