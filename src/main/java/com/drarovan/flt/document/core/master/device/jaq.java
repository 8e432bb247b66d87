package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class jaq extends TypeDescriptor {
   public static final jaq OVK = new jaq();

   private jaq() {
      super("jaq", 0);
   }
}
