package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class xVP extends TypeDescriptor {
   public static final xVP OVK = new xVP();

   private xVP() {
      super("xVP", 0);
   }
}
