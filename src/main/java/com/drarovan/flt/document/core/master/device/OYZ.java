package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class OYZ extends TypeDescriptor {
   public static final OYZ uZJ = new OYZ();

   private OYZ() {
      super("OYZ", 0);
   }
}
