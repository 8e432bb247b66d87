package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class EUj extends PreferenceType {
   public static final EUj INSTANCE = new EUj();

   private EUj() {
      super("EUj", 0);
   }
}
