package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Nso extends PreferenceType {
   public static final Nso INSTANCE = new Nso();

   private Nso() {
      super("Nso", 0);
   }
}
