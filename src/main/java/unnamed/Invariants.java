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
}
