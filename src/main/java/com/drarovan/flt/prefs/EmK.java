package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class EmK extends PreferenceType {
   public static final EmK INSTANCE = new EmK();

   private EmK() {
      super("EmK", 0);
   }
}
