package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class rcP extends TypeDescriptor {
   public static final rcP OVK = new rcP();

   private rcP() {
      super("rcP", 0);
   }
}
