package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class yMu extends PreferenceType {
   public static final yMu INSTANCE = new yMu();

   private yMu() {
      super("yMu", 0);
   }
}
