package unnamed;

/**
 * Whether an identifier is one: set and not empty.
 */
public final class Validity
{
   private Validity()
   {
   }

   public static boolean isValid(String identifier)
   {
      return identifier != null && !identifier.isEmpty();
   }
}
