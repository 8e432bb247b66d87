package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class WSE extends TypeDescriptor {
   public static final WSE OVK = new WSE();

   private WSE() {
      super("WSE", 0);
   }
}
