package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class bSI extends TypeDescriptor {
   public static final bSI OVK = new bSI();

   private bSI() {
      super("bSI", 0);
   }
}
