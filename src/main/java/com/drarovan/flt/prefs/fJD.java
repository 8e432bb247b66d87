package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class fJD extends PreferenceType {
   public static final fJD INSTANCE = new fJD();

   private fJD() {
      super("fJD", 0);
   }
}
