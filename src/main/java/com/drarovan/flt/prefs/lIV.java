package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class lIV extends PreferenceType {
   public static final lIV INSTANCE = new lIV();

   private lIV() {
      super("lIV", 0);
   }
}
