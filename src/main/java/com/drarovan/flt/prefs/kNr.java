package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class kNr extends PreferenceType {
   public static final kNr INSTANCE = new kNr();

   private kNr() {
      super("kNr", 0);
   }
}
