package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class dZy extends TypeDescriptor {
   public static final dZy OVK = new dZy();

   private dZy() {
      super("dZy", 0);
   }
}
