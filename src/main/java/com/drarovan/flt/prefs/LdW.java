package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class LdW extends PreferenceType {
   public static final LdW INSTANCE = new LdW();

   private LdW() {
      super("LdW", 0);
   }
}
