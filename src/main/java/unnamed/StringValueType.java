package unnamed;

/**
 * The string value type of action arguments and results.
 */
public final class StringValueType
{
   private static final StringValueType INSTANCE = new StringValueType();

   private StringValueType()
   {
   }

   public static StringValueType instance()
   {
      return INSTANCE;
   }
}
