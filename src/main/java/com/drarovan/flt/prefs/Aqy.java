package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Aqy extends PreferenceType {
   public static final Aqy INSTANCE = new Aqy();

   private Aqy() {
      super("Aqy", 0);
   }
}
