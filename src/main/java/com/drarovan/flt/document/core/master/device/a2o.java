package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class a2o extends TypeDescriptor {
   public static final a2o OVK = new a2o();

   private a2o() {
      super("a2o", 0);
   }
}
