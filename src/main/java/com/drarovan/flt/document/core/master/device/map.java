package com.drarovan.flt.document.core.master.device;

import unnamed.TypeDescriptor;

/** An entry of the "float_core" module. */
public final class map extends TypeDescriptor {
   public static final map OVK = new map();

   private map() {
      super("map", 0);
   }
}
