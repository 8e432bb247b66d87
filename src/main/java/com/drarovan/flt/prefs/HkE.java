package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class HkE extends PreferenceType {
   public static final HkE INSTANCE = new HkE();

   private HkE() {
      super("HkE", 0);
   }
}
