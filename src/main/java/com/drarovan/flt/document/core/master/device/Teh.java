package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Teh extends TypeDescriptor {
   public static final Teh TM = new Teh();

   private Teh() {
      super("Teh", 0);
   }
}
