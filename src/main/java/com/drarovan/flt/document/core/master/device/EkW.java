package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class EkW extends TypeDescriptor {
   public static final EkW TM = new EkW();

   private EkW() {
      super("EkW", 0);
   }
}
