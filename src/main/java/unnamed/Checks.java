/*
 * Gathers several names for one operation. Every method, whatever its name, passes its boolean to
 * Asserts.check and returns that result unchanged. Callers can therefore pick the name that fits
 * their context with no difference in behaviour.
 */
package unnamed;

/**
 * The device definitions' and documents' spelling of {@link Asserts#check(boolean)}.
 */
public final class Checks
{
   /**
    * The private constructor means only the static methods are used.
    */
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

   /** The parameters' spellings, checking a parameter's validation state. */
   public static boolean isValidParameter(boolean state)
   {
      return Asserts.check(state);
   }

   public static boolean isValidDouble(boolean state)
   {
      return Asserts.check(state);
   }

   public static boolean verify(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkFeature(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkDetail(boolean condition)
   {
      return Asserts.check(condition);
   }
}
