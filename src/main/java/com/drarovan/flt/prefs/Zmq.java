package com.drarovan.flt.prefs;

import unnamed.PreferenceType;

/** An entry of the "float_preferences" module. */
public final class Zmq extends PreferenceType {
   public static final Zmq INSTANCE = new Zmq();

   private Zmq() {
      super("Zmq", 0);
   }
}
