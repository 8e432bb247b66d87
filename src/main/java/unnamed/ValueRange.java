/*
 * Holds a numeric range as three fixed doubles, built through create.
 */
package unnamed;

/**
 * The range of a numeric parameter: its lowest, highest and default value.
 */
public class ValueRange
{
   private final double min;
   private final double max;
   private final double defaultValue;

   /**
    * Values are stored as given, so callers supply the order of min, default and max.
    */
   protected ValueRange(double min, double max, double defaultValue)
   {
      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   public static ValueRange create(double min, double max, double defaultValue)
   {
      return new ValueRange(min, max, defaultValue);
   }

   public double getMin()
   {
      return min;
   }

   public double getMax()
   {
      return max;
   }

   public double getDefault()
   {
      return defaultValue;
   }
}
