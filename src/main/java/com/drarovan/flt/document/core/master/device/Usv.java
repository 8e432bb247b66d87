package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Usv extends TypeDescriptor {
   public static final Usv OVK = new Usv();

   private Usv() {
      super("Usv", 0);
   }
}
