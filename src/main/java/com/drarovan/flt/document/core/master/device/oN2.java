package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class oN2 extends TypeDescriptor {
   public static final oN2 TM = new oN2();

   private oN2() {
      super("oN2", 0);
   }
}
