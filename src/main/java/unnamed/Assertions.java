package unnamed;

/**
 * The assertion check spelled {@code check}, {@code verify} and {@code checkFeature}; it is {@link Asserts#check}.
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

   public static boolean checkFeature(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean holds(boolean condition)
   {
      return Asserts.check(condition);
   }
}
