package unnamed;

/**
 * Creates the integer parameters of a device definition.
 */
public final class IntParameterFactory
{
   private IntParameterFactory()
   {
   }

   public static NumberParameter create(String name, ValueRange range)
   {
      return NumberParameter.create(name, range);
   }
}
