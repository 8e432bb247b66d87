package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class uuW extends PreferenceType {
   public static final uuW INSTANCE = new uuW();

   private uuW() {
      super("uuW", 0);
   }
}
