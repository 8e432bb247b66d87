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

   /** The track view's spelling of {@link #validate(boolean)}. */
   public static boolean verify(boolean condition)
   {
      return validate(condition);
   }
}
