package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class CCk extends TypeDescriptor {
   public static final CCk OVK = new CCk();

   private CCk() {
      super("CCk", 0);
   }
}
