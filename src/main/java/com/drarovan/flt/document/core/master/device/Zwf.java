package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Zwf extends TypeDescriptor {
   public static final Zwf TM = new Zwf();

   private Zwf() {
      super("Zwf", 0);
   }
}
