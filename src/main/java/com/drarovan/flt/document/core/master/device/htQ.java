package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class htQ extends TypeDescriptor {
   public static final htQ OVK = new htQ();

   private htQ() {
      super("htQ", 0);
   }
}
