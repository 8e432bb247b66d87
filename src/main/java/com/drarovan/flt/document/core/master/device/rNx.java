package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class rNx extends TypeDescriptor {
   public static final rNx duR = new rNx();

   private rNx() {
      super("rNx", 0);
   }
}
