package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class pFV extends PreferenceType {
   public static final pFV INSTANCE = new pFV();

   private pFV() {
      super("pFV", 0);
   }
}
