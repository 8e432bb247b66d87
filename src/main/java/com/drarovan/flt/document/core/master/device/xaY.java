package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class xaY extends TypeDescriptor {
   public static final xaY TM = new xaY();

   private xaY() {
      super("xaY", 0);
   }
}
