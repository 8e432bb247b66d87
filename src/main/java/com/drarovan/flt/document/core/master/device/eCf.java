package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class eCf extends TypeDescriptor {
   public static final eCf uZJ = new eCf();

   private eCf() {
      super("eCf", 0);
   }
}
