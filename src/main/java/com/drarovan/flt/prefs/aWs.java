package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class aWs extends PreferenceType {
   public static final aWs INSTANCE = new aWs();

   private aWs() {
      super("aWs", 0);
   }
}
