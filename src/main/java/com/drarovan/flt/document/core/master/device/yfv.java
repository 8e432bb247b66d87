package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class yfv extends TypeDescriptor {
   public static final yfv TM = new yfv();

   private yfv() {
      super("yfv", 0);
   }
}
