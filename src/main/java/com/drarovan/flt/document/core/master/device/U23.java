package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class U23 extends TypeDescriptor {
   public static final U23 OVK = new U23();

   private U23() {
      super("U23", 0);
   }
}
