package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class zGx extends PreferenceType {
   public static final zGx INSTANCE = new zGx();

   private zGx() {
      super("zGx", 0);
   }
}
