package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class OB extends TypeDescriptor {
   public static final OB OVK = new OB();

   private OB() {
      super("OB", 0);
   }
}
