package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class egT extends TypeDescriptor {
   public static final egT OVK = new egT();

   private egT() {
      super("egT", 0);
   }
}
