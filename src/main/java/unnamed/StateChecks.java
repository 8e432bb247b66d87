package unnamed;

/** The cable overlay's spelling of {@link Asserts#check(boolean)}. */
public final class StateChecks
{
   private StateChecks()
   {
   }

   public static boolean isValid(boolean condition)
   {
      return Asserts.check(condition);
   }
}
