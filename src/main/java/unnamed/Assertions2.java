package unnamed;

/**
 * The resizable cell state's spelling of {@link Asserts#check(boolean)}.
 */
public final class Assertions2
{
   private Assertions2()
   {
   }

   public static boolean verify(boolean condition)
   {
      return Asserts.check(condition);
   }
}
