package unnamed;

/**
 * The flags' spelling of {@link Asserts#check(boolean)}.
 */
public final class Preconditions
{
   private Preconditions()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
