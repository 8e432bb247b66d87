package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class mXF extends TypeDescriptor {
   public static final mXF OVK = new mXF();

   private mXF() {
      super("mXF", 0);
   }
}
