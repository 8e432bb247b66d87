package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class NwZ extends PreferenceType {
   public static final NwZ INSTANCE = new NwZ();

   private NwZ() {
      super("NwZ", 0);
   }
}
