package unnamed;

/**
 * The double value type of action arguments and results.
 */
public final class DoubleValueType
{
   private static final DoubleValueType INSTANCE = new DoubleValueType();

   private DoubleValueType()
   {
   }

   public static DoubleValueType instance()
   {
      return INSTANCE;
   }
}
