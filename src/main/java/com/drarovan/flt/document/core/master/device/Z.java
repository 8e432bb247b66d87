package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Z extends TypeDescriptor {
   public static final Z OVK = new Z();

   private Z() {
      super("Z", 0);
   }
}
