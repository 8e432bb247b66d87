package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Naw extends PreferenceType {
   public static final Naw INSTANCE = new Naw();

   private Naw() {
      super("Naw", 0);
   }
}
