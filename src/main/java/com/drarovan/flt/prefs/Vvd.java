package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Vvd extends PreferenceType {
   public static final Vvd INSTANCE = new Vvd();

   private Vvd() {
      super("Vvd", 0);
   }
}
