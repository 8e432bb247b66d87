package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class VFX extends PreferenceType {
   public static final VFX INSTANCE = new VFX();

   private VFX() {
      super("VFX", 0);
   }
}
