package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class IxE extends PreferenceType {
   public static final IxE INSTANCE = new IxE();

   private IxE() {
      super("IxE", 0);
   }
}
