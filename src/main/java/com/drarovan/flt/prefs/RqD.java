package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class RqD extends PreferenceType {
   public static final RqD INSTANCE = new RqD();

   private RqD() {
      super("RqD", 0);
   }
}
