package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class cXm extends PreferenceType {
   public static final cXm INSTANCE = new cXm();

   private cXm() {
      super("cXm", 0);
   }
}
