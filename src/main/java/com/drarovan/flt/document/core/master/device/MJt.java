package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class MJt extends TypeDescriptor {
   public static final MJt uZJ = new MJt();

   private MJt() {
      super("MJt", 0);
   }
}
