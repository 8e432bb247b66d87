package unnamed;

/**
 * The display settings' spelling of {@link Asserts#check(boolean)}.
 */
public final class FeatureChecks
{
   private FeatureChecks()
   {
   }

   public static boolean checkFeature(boolean condition)
   {
      return Asserts.check(condition);
   }
}
