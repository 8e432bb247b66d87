package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class HRB extends TypeDescriptor {
   public static final HRB OVK = new HRB();

   private HRB() {
      super("HRB", 0);
   }
}
