package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class lQ extends TypeDescriptor {
   public static final lQ OVK = new lQ();

   private lQ() {
      super("lQ", 0);
   }
}
