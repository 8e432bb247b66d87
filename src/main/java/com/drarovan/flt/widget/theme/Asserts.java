package com.drarovan.flt.widget.theme;

/**
 * The widget theme's spelling of {@link unnamed.Asserts#check(boolean)}.
 */
public final class Asserts
{
   private Asserts()
   {
   }

   public static boolean check(boolean condition)
   {
      return unnamed.Asserts.check(condition);
   }
}
