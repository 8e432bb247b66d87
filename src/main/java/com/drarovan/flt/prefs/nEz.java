package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class nEz extends PreferenceType {
   public static final nEz INSTANCE = new nEz();

   private nEz() {
      super("nEz", 0);
   }
}
