package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class MOV extends PreferenceType {
   public static final MOV INSTANCE = new MOV();

   private MOV() {
      super("MOV", 0);
   }
}
