package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Dv extends TypeDescriptor {
   public static final Dv OVK = new Dv();

   private Dv() {
      super("Dv", 0);
   }
}
