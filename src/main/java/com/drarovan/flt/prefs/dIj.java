package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class dIj extends PreferenceType {
   public static final dIj INSTANCE = new dIj();

   private dIj() {
      super("dIj", 0);
   }
}
