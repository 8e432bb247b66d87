package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class N23 extends TypeDescriptor {
   public static final N23 OVK = new N23();

   private N23() {
      super("N23", 0);
   }
}
