package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class xLi extends TypeDescriptor {
   public static final xLi OVK = new xLi();

   private xLi() {
      super("xLi", 0);
   }
}
