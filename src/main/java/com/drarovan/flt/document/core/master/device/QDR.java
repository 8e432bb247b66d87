package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class QDR extends TypeDescriptor {
   public static final QDR OVK = new QDR();

   private QDR() {
      super("QDR", 0);
   }
}
