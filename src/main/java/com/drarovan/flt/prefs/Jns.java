package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Jns extends PreferenceType {
   public static final Jns INSTANCE = new Jns();

   private Jns() {
      super("Jns", 0);
   }
}
