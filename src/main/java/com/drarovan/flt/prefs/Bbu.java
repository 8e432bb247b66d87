package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Bbu extends PreferenceType {
   public static final Bbu INSTANCE = new Bbu();

   private Bbu() {
      super("Bbu", 0);
   }
}
