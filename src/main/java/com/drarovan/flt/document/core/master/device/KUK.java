package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class KUK extends TypeDescriptor {
   public static final KUK OVK = new KUK();

   private KUK() {
      super("KUK", 0);
   }
}
