package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class otU extends TypeDescriptor {
   public static final otU OVK = new otU();

   private otU() {
      super("otU", 0);
   }
}
