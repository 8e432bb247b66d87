package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class tGO extends PreferenceType {
   public static final tGO INSTANCE = new tGO();

   private tGO() {
      super("tGO", 0);
   }
}
