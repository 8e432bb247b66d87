package unnamed;

/**
 * The envelope parameters' spelling of {@link Asserts#check(boolean)}.
 */
public final class Assertions3
{
   private Assertions3()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
