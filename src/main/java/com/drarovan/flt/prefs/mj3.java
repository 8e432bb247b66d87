package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class mj3 extends PreferenceType {
   public static final mj3 INSTANCE = new mj3();

   private mj3() {
      super("mj3", 0);
   }
}
