package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class dK extends PreferenceType {
   public static final dK INSTANCE = new dK();

   private dK() {
      super("dK", 0);
   }
}
