package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Ark extends TypeDescriptor {
   public static final Ark OVK = new Ark();

   private Ark() {
      super("Ark", 0);
   }
}
