package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class gOf extends PreferenceType {
   public static final gOf INSTANCE = new gOf();

   private gOf() {
      super("gOf", 0);
   }
}
