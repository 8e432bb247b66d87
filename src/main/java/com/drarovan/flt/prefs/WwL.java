package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class WwL extends PreferenceType {
   public static final WwL INSTANCE = new WwL();

   private WwL() {
      super("WwL", 0);
   }
}
