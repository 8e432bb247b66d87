package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class eVV extends PreferenceType {
   public static final eVV INSTANCE = new eVV();

   private eVV() {
      super("eVV", 0);
   }
}
