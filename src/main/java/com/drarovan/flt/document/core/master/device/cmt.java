package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class cmt extends TypeDescriptor {
   public static final cmt KV = new cmt();

   private cmt() {
      super("cmt", 0);
   }
}
