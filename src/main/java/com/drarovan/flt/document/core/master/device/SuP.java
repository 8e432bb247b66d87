package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class SuP extends TypeDescriptor {
   public static final SuP OVK = new SuP();

   private SuP() {
      super("SuP", 0);
   }
}
