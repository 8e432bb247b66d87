package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class AkO extends PreferenceType {
   public static final AkO INSTANCE = new AkO();

   private AkO() {
      super("AkO", 0);
   }
}
