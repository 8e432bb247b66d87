package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class gK3 extends TypeDescriptor {
   public static final gK3 uZJ = new gK3();

   private gK3() {
      super("gK3", 0);
   }
}
