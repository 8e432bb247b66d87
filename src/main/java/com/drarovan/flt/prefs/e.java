package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class e extends PreferenceType {
   public static final e INSTANCE = new e();

   private e() {
      super("e", 0);
   }
}
