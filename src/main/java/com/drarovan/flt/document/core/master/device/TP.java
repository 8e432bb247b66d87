package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class TP extends TypeDescriptor {
   public static final TP OVK = new TP();

   private TP() {
      super("TP", 0);
   }
}
