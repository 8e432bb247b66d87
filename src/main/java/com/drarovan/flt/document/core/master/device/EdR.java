package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class EdR extends TypeDescriptor {
   public static final EdR duR = new EdR();

   private EdR() {
      super("EdR", 0);
   }
}
