package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class iAw extends TypeDescriptor {
   public static final iAw OVK = new iAw();

   private iAw() {
      super("iAw", 0);
   }
}
