package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class kLC extends PreferenceType {
   public static final kLC INSTANCE = new kLC();

   private kLC() {
      super("kLC", 0);
   }
}
