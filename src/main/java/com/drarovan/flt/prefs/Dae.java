package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Dae extends PreferenceType {
   public static final Dae INSTANCE = new Dae();

   private Dae() {
      super("Dae", 0);
   }
}
