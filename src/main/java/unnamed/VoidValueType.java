package unnamed;

/**
 * The void value type of action arguments and results.
 */
public final class VoidValueType
{
   private static final VoidValueType INSTANCE = new VoidValueType();

   private VoidValueType()
   {
   }

   public static VoidValueType instance()
   {
      return INSTANCE;
   }
}
