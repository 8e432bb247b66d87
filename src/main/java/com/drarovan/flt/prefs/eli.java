package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class eli extends PreferenceType {
   public static final eli INSTANCE = new eli();

   private eli() {
      super("eli", 0);
   }
}
