package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class aiN extends PreferenceType {
   public static final aiN INSTANCE = new aiN();

   private aiN() {
      super("aiN", 0);
   }
}
