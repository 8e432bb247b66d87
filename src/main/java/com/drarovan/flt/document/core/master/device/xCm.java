package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class xCm extends TypeDescriptor {
   public static final xCm duR = new xCm();

   private xCm() {
      super("xCm", 0);
   }
}
