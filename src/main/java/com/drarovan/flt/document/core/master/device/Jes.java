package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Jes extends TypeDescriptor {
   public static final Jes TM = new Jes();

   private Jes() {
      super("Jes", 0);
   }
}
