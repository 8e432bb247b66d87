package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class ndf extends TypeDescriptor {
   public static final ndf OVK = new ndf();

   private ndf() {
      super("ndf", 0);
   }
}
