package unnamed;

/**
 * The modulation parameters' spelling of {@link Asserts#check(boolean)}.
 */
public final class AssertUtil
{
   private AssertUtil()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
