package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class afL extends TypeDescriptor {
   public static final afL OVK = new afL();

   private afL() {
      super("afL", 0);
   }
}
