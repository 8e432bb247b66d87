package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class hmc extends PreferenceType {
   public static final hmc INSTANCE = new hmc();

   private hmc() {
      super("hmc", 0);
   }
}
