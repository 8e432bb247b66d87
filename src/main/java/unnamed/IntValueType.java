package unnamed;

/**
 * The int value type of action arguments and results.
 */
public final class IntValueType
{
   private static final IntValueType INSTANCE = new IntValueType();

   private IntValueType()
   {
   }

   public static IntValueType instance()
   {
      return INSTANCE;
   }
}
