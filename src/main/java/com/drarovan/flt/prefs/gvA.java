package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class gvA extends PreferenceType {
   public static final gvA INSTANCE = new gvA();

   private gvA() {
      super("gvA", 0);
   }
}
