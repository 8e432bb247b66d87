package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class BTi extends TypeDescriptor {
   public static final BTi OVK = new BTi();

   private BTi() {
      super("BTi", 0);
   }
}
