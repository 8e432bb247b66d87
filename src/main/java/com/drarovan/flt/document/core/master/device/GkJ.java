package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class GkJ extends TypeDescriptor {
   public static final GkJ duR = new GkJ();

   private GkJ() {
      super("GkJ", 0);
   }
}
