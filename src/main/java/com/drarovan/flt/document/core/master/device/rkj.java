package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class rkj extends TypeDescriptor {
   public static final rkj OVK = new rkj();

   private rkj() {
      super("rkj", 0);
   }
}
