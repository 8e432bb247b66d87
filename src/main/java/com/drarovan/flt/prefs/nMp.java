package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class nMp extends PreferenceType {
   public static final nMp INSTANCE = new nMp();

   private nMp() {
      super("nMp", 0);
   }
}
