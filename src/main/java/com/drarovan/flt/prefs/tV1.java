package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class tV1 extends PreferenceType {
   public static final tV1 INSTANCE = new tV1();

   private tV1() {
      super("tV1", 0);
   }
}
