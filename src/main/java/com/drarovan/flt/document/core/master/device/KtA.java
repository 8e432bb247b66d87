package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class KtA extends TypeDescriptor {
   public static final KtA OVK = new KtA();

   private KtA() {
      super("KtA", 0);
   }
}
