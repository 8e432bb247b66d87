package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class s1 extends TypeDescriptor {
   public static final s1 OVK = new s1();

   private s1() {
      super("s1", 0);
   }
}
