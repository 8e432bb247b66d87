package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Ebc extends TypeDescriptor {
   public static final Ebc OVK = new Ebc();

   private Ebc() {
      super("Ebc", 0);
   }
}
