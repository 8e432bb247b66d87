package unnamed;

/**
 * A check spelling of model code; it makes {@link Asserts#check(boolean)}.
 */
public final class Check2
{
   private Check2()
   {
   }

   public static boolean isTrue(boolean condition)
   {
      return Asserts.check(condition);
   }
}
