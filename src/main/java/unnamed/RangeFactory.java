package unnamed;

/**
 * The oscillator's spelling of {@link ValueRange#create(double, double, double)}.
 */
public final class RangeFactory
{
   private RangeFactory()
   {
   }

   public static ValueRange create(int min, int max, int defaultValue)
   {
      return ValueRange.create(min, max, defaultValue);
   }
}
