package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class elB extends PreferenceType {
   public static final elB INSTANCE = new elB();

   private elB() {
      super("elB", 0);
   }
}
