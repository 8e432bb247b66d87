package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class wpA extends PreferenceType {
   public static final wpA INSTANCE = new wpA();

   private wpA() {
      super("wpA", 0);
   }
}
