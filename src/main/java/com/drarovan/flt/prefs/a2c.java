package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class a2c extends PreferenceType {
   public static final a2c INSTANCE = new a2c();

   private a2c() {
      super("a2c", 0);
   }
}
