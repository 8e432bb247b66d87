/*
 * Two entry points, check and verify; each passes its condition straight to Asserts.check and
 * returns that same value.
 */
package unnamed;

/**
 * The settings' spelling of {@link Asserts#check(boolean)}.
 */
public final class AssertSupport
{
   private AssertSupport()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean verify(boolean condition)
   {
      return Asserts.check(condition);
   }
}
