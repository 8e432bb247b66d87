package unnamed;

/**
 * The device chain's spelling of {@link Asserts#check(boolean)}.
 */
public final class Assertions
{
   private Assertions()
   {
   }

   public static boolean checkFeature(boolean condition)
   {
      return Asserts.check(condition);
   }
}
