package unnamed;

/**
 * A check spelling of model code; it makes {@link Asserts#check(boolean)}.
 */
public final class Requires
{
   private Requires()
   {
   }

   public static boolean isTrue(boolean condition)
   {
      return Asserts.check(condition);
   }
}
