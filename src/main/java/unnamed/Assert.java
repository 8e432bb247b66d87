package unnamed;

/**
 * The check a curve parameter makes inside its assertions; it is {@link Asserts#check}.
 */
public final class Assert
{
   private Assert()
   {
   }

   public static boolean checkFeature(boolean condition)
   {
      return Asserts.check(condition);
   }
}
