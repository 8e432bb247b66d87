package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class dKl extends PreferenceType {
   public static final dKl INSTANCE = new dKl();

   private dKl() {
      super("dKl", 0);
   }
}
