package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Ov extends PreferenceType {
   public static final Ov INSTANCE = new Ov();

   private Ov() {
      super("Ov", 0);
   }
}
