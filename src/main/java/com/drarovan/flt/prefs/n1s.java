package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class n1s extends PreferenceType {
   public static final n1s INSTANCE = new n1s();

   private n1s() {
      super("n1s", 0);
   }
}
