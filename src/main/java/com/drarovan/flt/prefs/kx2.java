package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class kx2 extends PreferenceType {
   public static final kx2 INSTANCE = new kx2();

   private kx2() {
      super("kx2", 0);
   }
}
