package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Oox extends PreferenceType {
   public static final Oox INSTANCE = new Oox();

   private Oox() {
      super("Oox", 0);
   }
}
