package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class aWD extends PreferenceType {
   public static final aWD INSTANCE = new aWD();

   private aWD() {
      super("aWD", 0);
   }
}
