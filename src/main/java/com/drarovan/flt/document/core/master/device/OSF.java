package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class OSF extends TypeDescriptor {
   public static final OSF L2 = new OSF();

   private OSF() {
      super("OSF", 0);
   }
}
