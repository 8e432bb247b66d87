/*
 * Two static checks, checkArgument and checkState, each hand the condition to Asserts.check and
 * return its result.
 */
package unnamed;

/** The serializer's spelling of {@link Asserts#check(boolean)}. */
public final class DebugChecks
{
   private DebugChecks()
   {
   }

   public static boolean checkArgument(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkState(boolean condition)
   {
      return Asserts.check(condition);
   }
}
