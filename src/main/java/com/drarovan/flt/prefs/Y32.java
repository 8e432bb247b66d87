package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Y32 extends PreferenceType {
   public static final Y32 INSTANCE = new Y32();

   private Y32() {
      super("Y32", 0);
   }
}
