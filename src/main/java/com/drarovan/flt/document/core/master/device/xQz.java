package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class xQz extends TypeDescriptor {
   public static final xQz TM = new xQz();

   private xQz() {
      super("xQz", 0);
   }
}
