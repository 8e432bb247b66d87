package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class PYI extends PreferenceType {
   public static final PYI INSTANCE = new PYI();

   private PYI() {
      super("PYI", 0);
   }
}
