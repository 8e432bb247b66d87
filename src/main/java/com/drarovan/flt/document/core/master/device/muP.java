package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class muP extends TypeDescriptor {
   public static final muP OVK = new muP();

   private muP() {
      super("muP", 0);
   }
}
