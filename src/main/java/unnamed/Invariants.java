package unnamed;

/**
 * The invariant check model code makes inside its assertions: {@link Asserts#check(boolean)}.
 */
public final class Invariants
{
   private Invariants()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }

   /** The spelling of the nested device chain list. */
   public static boolean verify(boolean condition)
   {
      return check(condition);
   }
}
