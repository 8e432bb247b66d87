package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Tta extends PreferenceType {
   public static final Tta INSTANCE = new Tta();

   private Tta() {
      super("Tta", 0);
   }
}
