package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class rHV extends PreferenceType {
   public static final rHV INSTANCE = new rHV();

   private rHV() {
      super("rHV", 0);
   }
}
