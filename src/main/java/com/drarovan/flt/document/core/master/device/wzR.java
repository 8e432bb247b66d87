package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class wzR extends TypeDescriptor {
   public static final wzR duR = new wzR();

   private wzR() {
      super("wzR", 0);
   }
}
