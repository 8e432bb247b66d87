package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class zls extends PreferenceType {
   public static final zls INSTANCE = new zls();

   private zls() {
      super("zls", 0);
   }
}
