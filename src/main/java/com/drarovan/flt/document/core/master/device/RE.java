package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class RE extends TypeDescriptor {
   public static final RE TM = new RE();

   private RE() {
      super("RE", 0);
   }
}
