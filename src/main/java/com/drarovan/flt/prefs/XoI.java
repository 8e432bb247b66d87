package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class XoI extends PreferenceType {
   public static final XoI INSTANCE = new XoI();

   private XoI() {
      super("XoI", 0);
   }
}
