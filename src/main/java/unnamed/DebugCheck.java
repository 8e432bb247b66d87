package unnamed;

/**
 * The assertion check spelled {@code validate}; it is {@link Asserts#check}.
 */
public final class DebugCheck
{
   private DebugCheck()
   {
   }

   public static boolean validate(boolean condition)
   {
      return Asserts.check(condition);
   }
}
