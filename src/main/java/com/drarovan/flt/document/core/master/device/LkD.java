package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class LkD extends TypeDescriptor {
   public static final LkD OVK = new LkD();

   private LkD() {
      super("LkD", 0);
   }
}
