package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class VBv extends TypeDescriptor {
   public static final VBv TM = new VBv();

   private VBv() {
      super("VBv", 0);
   }
}
