package unnamed;

/**
 * The check a list widget state makes inside its assertions; it is {@link Asserts#check}.
 */
public final class Checks3
{
   private Checks3()
   {
   }

   public static boolean verify(boolean condition)
   {
      return Asserts.check(condition);
   }
}
