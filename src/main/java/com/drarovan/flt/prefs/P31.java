package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class P31 extends PreferenceType {
   public static final P31 INSTANCE = new P31();

   private P31() {
      super("P31", 0);
   }
}
