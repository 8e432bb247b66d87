package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class UmB extends TypeDescriptor {
   public static final UmB OVK = new UmB();

   private UmB() {
      super("UmB", 0);
   }
}
