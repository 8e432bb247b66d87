package unnamed;

/**
 * The spelling of {@link Asserts#check(boolean)} that the device loading and the timeline code use.
 */
public final class Check
{
   private Check()
   {
   }

   public static boolean that(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean isTrue(boolean condition)
   {
      return Asserts.check(condition);
   }

   /** The step cursor's spelling of {@link Asserts#check(boolean)}. */
   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean holds(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkState(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkResult(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkArgument(boolean condition)
   {
      return Asserts.check(condition);
   }
}
