package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class qDV extends PreferenceType {
   public static final qDV INSTANCE = new qDV();

   private qDV() {
      super("qDV", 0);
   }
}
