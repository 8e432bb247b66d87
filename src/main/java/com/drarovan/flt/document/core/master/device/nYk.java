package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class nYk extends TypeDescriptor {
   public static final nYk OVK = new nYk();

   private nYk() {
      super("nYk", 0);
   }
}
