package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Uc3 extends PreferenceType {
   public static final Uc3 INSTANCE = new Uc3();

   private Uc3() {
      super("Uc3", 0);
   }
}
