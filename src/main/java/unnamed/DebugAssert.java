package unnamed;

/**
 * The resizable cell widget's spelling of {@link Asserts#check(boolean)}.
 */
public final class DebugAssert
{
   private DebugAssert()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }
}
