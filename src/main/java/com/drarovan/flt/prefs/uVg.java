package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class uVg extends PreferenceType {
   public static final uVg INSTANCE = new uVg();

   private uVg() {
      super("uVg", 0);
   }
}
