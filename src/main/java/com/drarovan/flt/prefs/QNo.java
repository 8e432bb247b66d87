package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class QNo extends PreferenceType {
   public static final QNo INSTANCE = new QNo();

   private QNo() {
      super("QNo", 0);
   }
}
