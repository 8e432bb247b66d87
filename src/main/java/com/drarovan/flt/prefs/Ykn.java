package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Ykn extends PreferenceType {
   public static final Ykn INSTANCE = new Ykn();

   private Ykn() {
      super("Ykn", 0);
   }
}
