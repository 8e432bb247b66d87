package unnamed;

/**
 * The metadata models' and the oscillator's spelling of {@link Asserts#check(boolean)}.
 */
public final class Validator
{
   private Validator()
   {
   }

   public static boolean isValid(boolean condition)
   {
      return Asserts.check(condition);
   }

   /** The playhead follower's spelling of {@link Asserts#check(boolean)}. */
   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
