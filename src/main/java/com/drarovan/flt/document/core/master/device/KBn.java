package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class KBn extends TypeDescriptor {
   public static final KBn OVK = new KBn();

   private KBn() {
      super("KBn", 0);
   }
}
