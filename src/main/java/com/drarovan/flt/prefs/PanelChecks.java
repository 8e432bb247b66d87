package com.drarovan.flt.prefs;

import unnamed.Asserts;

/** The panels' spelling of {@link Asserts#check(boolean)}. */
final class PanelChecks
{
   private PanelChecks()
   {
   }

   static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
