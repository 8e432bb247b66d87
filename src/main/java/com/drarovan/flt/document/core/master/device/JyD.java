package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class JyD extends TypeDescriptor {
   public static final JyD TM = new JyD();

   private JyD() {
      super("JyD", 0);
   }
}
