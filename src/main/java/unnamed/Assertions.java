package unnamed;

/**
 * The assertion check spelled {@code check} and {@code verify}; it is {@link Asserts#check}.
 */
public final class Assertions
{
   private Assertions()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean verify(boolean condition)
   {
      return Asserts.check(condition);
   }
}
