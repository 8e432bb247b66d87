package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Kc2 extends PreferenceType {
   public static final Kc2 INSTANCE = new Kc2();

   private Kc2() {
      super("Kc2", 0);
   }
}
