package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class vJs extends TypeDescriptor {
   public static final vJs OVK = new vJs();

   private vJs() {
      super("vJs", 0);
   }
}
