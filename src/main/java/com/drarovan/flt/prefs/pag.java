package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class pag extends PreferenceType {
   public static final pag INSTANCE = new pag();

   private pag() {
      super("pag", 0);
   }
}
