package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class CV extends TypeDescriptor {
   public static final CV OVK = new CV();

   private CV() {
      super("CV", 0);
   }
}
