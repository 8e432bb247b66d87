package unnamed;

/** The serial records' spelling of {@link Asserts#check(boolean)}. */
public final class Conditions {
   private Conditions() {
   }

   public static boolean check(boolean condition) {
      return Asserts.check(condition);
   }
}
