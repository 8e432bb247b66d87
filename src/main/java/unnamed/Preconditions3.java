package unnamed;

/**
 * The mixer panel layout's spelling of {@link Asserts#check(boolean)}.
 */
public final class Preconditions3
{
   private Preconditions3()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
