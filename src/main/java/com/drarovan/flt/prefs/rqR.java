package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class rqR extends PreferenceType {
   public static final rqR INSTANCE = new rqR();

   private rqR() {
      super("rqR", 0);
   }
}
