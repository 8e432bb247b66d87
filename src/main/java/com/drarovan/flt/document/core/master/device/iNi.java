package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class iNi extends TypeDescriptor {
   public static final iNi OVK = new iNi();

   private iNi() {
      super("iNi", 0);
   }
}
