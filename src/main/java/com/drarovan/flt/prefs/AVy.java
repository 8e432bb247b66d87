package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class AVy extends PreferenceType {
   public static final AVy INSTANCE = new AVy();

   private AVy() {
      super("AVy", 0);
   }
}
