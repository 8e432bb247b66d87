package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class ePC extends PreferenceType {
   public static final ePC INSTANCE = new ePC();

   private ePC() {
      super("ePC", 0);
   }
}
