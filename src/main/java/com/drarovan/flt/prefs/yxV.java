package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class yxV extends PreferenceType {
   public static final yxV INSTANCE = new yxV();

   private yxV() {
      super("yxV", 0);
   }
}
