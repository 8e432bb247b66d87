package unnamed;

/** The record types' spelling of {@link Asserts#check(boolean)}. */
public final class Validators {
   private Validators() {
   }

   public static boolean check(boolean condition) {
      return Asserts.check(condition);
   }
}
