package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class bab extends PreferenceType {
   public static final bab INSTANCE = new bab();

   private bab() {
      super("bab", 0);
   }
}
