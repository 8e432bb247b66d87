package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class APp extends TypeDescriptor {
   public static final APp OVK = new APp();

   private APp() {
      super("APp", 0);
   }
}
