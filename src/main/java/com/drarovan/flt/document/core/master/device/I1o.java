package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class I1o extends TypeDescriptor {
   public static final I1o uZJ = new I1o();

   private I1o() {
      super("I1o", 0);
   }
}
