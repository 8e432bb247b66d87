package unnamed;

/**
 * The device definitions' and documents' spelling of {@link Asserts#check(boolean)}.
 */
public final class Checks
{
   private Checks()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkState(boolean condition)
   {
      return Asserts.check(condition);
   }
}
