package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class Zd extends TypeDescriptor {
   public static final Zd OVK = new Zd();

   private Zd() {
      super("Zd", 0);
   }
}
