package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class yEn extends PreferenceType {
   public static final yEn INSTANCE = new yEn();

   private yEn() {
      super("yEn", 0);
   }
}
