package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class lvH extends TypeDescriptor {
   public static final lvH TM = new lvH();

   private lvH() {
      super("lvH", 0);
   }
}
