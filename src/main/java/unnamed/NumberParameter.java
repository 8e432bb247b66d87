package unnamed;

/**
 * A numeric parameter of a device definition; its range may be null.
 */
public class NumberParameter extends ValueParameter
{
   private final ValueRange range;

   protected NumberParameter(String name, ValueRange range)
   {
      super(name);
      this.range = range;
   }

   public static NumberParameter create(String name, ValueRange range)
   {
      return new NumberParameter(name, range);
   }

   public ValueRange getRange()
   {
      return range;
   }
}
