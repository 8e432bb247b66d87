package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class pKv extends TypeDescriptor {
   public static final pKv OVK = new pKv();

   private pKv() {
      super("pKv", 0);
   }
}
