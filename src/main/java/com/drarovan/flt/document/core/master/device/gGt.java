package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class gGt extends TypeDescriptor {
   public static final gGt OVK = new gGt();

   private gGt() {
      super("gGt", 0);
   }
}
