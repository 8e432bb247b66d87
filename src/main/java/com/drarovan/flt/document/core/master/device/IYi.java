package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class IYi extends TypeDescriptor {
   public static final IYi TM = new IYi();

   private IYi() {
      super("IYi", 0);
   }
}
