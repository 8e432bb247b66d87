package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class DDZ extends PreferenceType {
   public static final DDZ INSTANCE = new DDZ();

   private DDZ() {
      super("DDZ", 0);
   }
}
