package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class lAo extends PreferenceType {
   public static final lAo INSTANCE = new lAo();

   private lAo() {
      super("lAo", 0);
   }
}
