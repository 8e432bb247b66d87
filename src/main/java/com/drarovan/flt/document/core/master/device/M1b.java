package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class M1b extends TypeDescriptor {
   public static final M1b OVK = new M1b();

   private M1b() {
      super("M1b", 0);
   }
}
