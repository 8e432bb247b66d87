package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class JK3 extends PreferenceType {
   public static final JK3 INSTANCE = new JK3();

   private JK3() {
      super("JK3", 0);
   }
}
