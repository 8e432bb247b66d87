package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class CGC extends PreferenceType {
   public static final CGC INSTANCE = new CGC();

   private CGC() {
      super("CGC", 0);
   }
}
