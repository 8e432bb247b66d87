package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class ob extends TypeDescriptor {
   public static final ob Wfn = new ob();

   private ob() {
      super("ob", 0);
   }
}
