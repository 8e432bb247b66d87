package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class pgx extends PreferenceType {
   public static final pgx INSTANCE = new pgx();

   private pgx() {
      super("pgx", 0);
   }
}
