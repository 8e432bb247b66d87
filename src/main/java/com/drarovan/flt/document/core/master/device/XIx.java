package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class XIx extends TypeDescriptor {
   public static final XIx OVK = new XIx();

   private XIx() {
      super("XIx", 0);
   }
}
