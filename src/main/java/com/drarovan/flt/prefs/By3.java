package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class By3 extends PreferenceType {
   public static final By3 INSTANCE = new By3();

   private By3() {
      super("By3", 0);
   }
}
