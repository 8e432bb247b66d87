package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class FxI extends TypeDescriptor {
   public static final FxI OVK = new FxI();

   private FxI() {
      super("FxI", 0);
   }
}
