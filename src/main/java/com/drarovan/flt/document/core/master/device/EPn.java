package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class EPn extends TypeDescriptor {
   public static final EPn duR = new EPn();

   private EPn() {
      super("EPn", 0);
   }
}
