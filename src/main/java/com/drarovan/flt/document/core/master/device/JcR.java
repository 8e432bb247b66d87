package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class JcR extends TypeDescriptor {
   public static final JcR Np2 = new JcR();

   private JcR() {
      super("JcR", 0);
   }
}
