package unnamed;

/**
 * The byte-array value type of action arguments and results.
 */
public final class ByteArrayValueType
{
   private static final ByteArrayValueType INSTANCE = new ByteArrayValueType();

   private ByteArrayValueType()
   {
   }

   public static ByteArrayValueType instance()
   {
      return INSTANCE;
   }
}
