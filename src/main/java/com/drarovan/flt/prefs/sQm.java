package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class sQm extends PreferenceType {
   public static final sQm INSTANCE = new sQm();

   private sQm() {
      super("sQm", 0);
   }
}
