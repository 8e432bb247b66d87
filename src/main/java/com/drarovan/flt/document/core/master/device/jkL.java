package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class jkL extends TypeDescriptor {
   public static final jkL OVK = new jkL();

   private jkL() {
      super("jkL", 0);
   }
}
