package com.drarovan.flt.prefs;

import unnamed.Asserts;

/** The descriptors' spelling of {@link Asserts#check(boolean)}. */
final class DescriptorChecks
{
   private DescriptorChecks()
   {
   }

   static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
