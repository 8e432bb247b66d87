package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class XoA extends PreferenceType {
   public static final XoA INSTANCE = new XoA();

   private XoA() {
      super("XoA", 0);
   }
}
