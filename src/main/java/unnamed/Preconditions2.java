package unnamed;

/**
 * A check spelling of model code; it makes {@link Asserts#check(boolean)}.
 */
public final class Preconditions2
{
   private Preconditions2()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
