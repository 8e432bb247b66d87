package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class gWt extends TypeDescriptor {
   public static final gWt OVK = new gWt();

   private gWt() {
      super("gWt", 0);
   }
}
