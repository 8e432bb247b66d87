package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class GZE extends TypeDescriptor {
   public static final GZE OVK = new GZE();

   private GZE() {
      super("GZE", 0);
   }
}
