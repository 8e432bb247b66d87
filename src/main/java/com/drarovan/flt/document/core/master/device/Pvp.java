package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Pvp extends TypeDescriptor {
   public static final Pvp OVK = new Pvp();

   private Pvp() {
      super("Pvp", 0);
   }
}
