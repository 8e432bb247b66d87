/*
 * Two static pass-throughs to unnamed.Asserts.check; check and verify behave alike and return its
 * result.
 */
package com.drarovan.flt.widget.theme;

/**
 * The slot holders' spellings of {@link unnamed.Asserts#check(boolean)}.
 */
public final class Checks
{
   private Checks()
   {
   }

   public static boolean check(boolean condition)
   {
      return unnamed.Asserts.check(condition);
   }

   public static boolean verify(boolean condition)
   {
      return unnamed.Asserts.check(condition);
   }
}
