package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class MvY extends TypeDescriptor {
   public static final MvY OVK = new MvY();

   private MvY() {
      super("MvY", 0);
   }
}
