package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class uUq extends TypeDescriptor {
   public static final uUq OVK = new uUq();

   private uUq() {
      super("uUq", 0);
   }
}
