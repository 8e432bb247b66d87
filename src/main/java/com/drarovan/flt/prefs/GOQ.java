package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class GOQ extends PreferenceType {
   public static final GOQ INSTANCE = new GOQ();

   private GOQ() {
      super("GOQ", 0);
   }
}
