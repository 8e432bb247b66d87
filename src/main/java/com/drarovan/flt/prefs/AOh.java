package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class AOh extends PreferenceType {
   public static final AOh INSTANCE = new AOh();

   private AOh() {
      super("AOh", 0);
   }
}
