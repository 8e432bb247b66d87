package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class mog extends TypeDescriptor {
   public static final mog duR = new mog();

   private mog() {
      super("mog", 0);
   }
}
