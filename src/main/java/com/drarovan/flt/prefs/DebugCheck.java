package com.drarovan.flt.prefs;

import unnamed.Asserts;

/**
 * The check that an object is there, made inside assertions; it is {@link Asserts#check}.
 */
public final class DebugCheck
{
   private DebugCheck()
   {
   }

   public static boolean check(Object object)
   {
      return Asserts.check(object != null);
   }
}
