package unnamed;

/**
 * The value parameters' spelling of {@link Asserts#check(boolean)}.
 */
public final class AssertCheck
{
   private AssertCheck()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
