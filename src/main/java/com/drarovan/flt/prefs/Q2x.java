package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Q2x extends PreferenceType {
   public static final Q2x INSTANCE = new Q2x();

   private Q2x() {
      super("Q2x", 0);
   }
}
