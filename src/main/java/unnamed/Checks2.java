package unnamed;

/**
 * The check a display widget state makes inside its assertions; it is {@link Asserts#check}.
 */
public final class Checks2
{
   private Checks2()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
