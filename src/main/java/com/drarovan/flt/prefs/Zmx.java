package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Zmx extends PreferenceType {
   public static final Zmx INSTANCE = new Zmx();

   private Zmx() {
      super("Zmx", 0);
   }
}
