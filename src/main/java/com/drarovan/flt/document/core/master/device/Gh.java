package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Gh extends TypeDescriptor {
   public static final Gh TM = new Gh();

   private Gh() {
      super("Gh", 0);
   }
}
