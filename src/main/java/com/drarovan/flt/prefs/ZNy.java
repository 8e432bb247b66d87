package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class ZNy extends PreferenceType {
   public static final ZNy INSTANCE = new ZNy();

   private ZNy() {
      super("ZNy", 0);
   }
}
