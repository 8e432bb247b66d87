package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class GIG extends TypeDescriptor {
   public static final GIG TM = new GIG();

   private GIG() {
      super("GIG", 0);
   }
}
