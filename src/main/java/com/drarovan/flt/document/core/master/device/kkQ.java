package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class kkQ extends TypeDescriptor {
   public static final kkQ OVK = new kkQ();

   private kkQ() {
      super("kkQ", 0);
   }
}
