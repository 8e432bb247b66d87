package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class KkG extends TypeDescriptor {
   public static final KkG TM = new KkG();

   private KkG() {
      super("KkG", 0);
   }
}
