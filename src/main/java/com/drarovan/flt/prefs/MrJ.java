package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class MrJ extends PreferenceType {
   public static final MrJ INSTANCE = new MrJ();

   private MrJ() {
      super("MrJ", 0);
   }
}
