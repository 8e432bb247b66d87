package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class tC1 extends PreferenceType {
   public static final tC1 INSTANCE = new tC1();

   private tC1() {
      super("tC1", 0);
   }
}
