package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class zrt extends TypeDescriptor {
   public static final zrt yEy = new zrt();

   private zrt() {
      super("zrt", 0);
   }
}
