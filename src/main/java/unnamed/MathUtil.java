package unnamed;

public final class MathUtil
{
   private MathUtil()
   {
   }

   /** The value, kept inside [min, max]. */
   public static double clamp(double value, double min, double max)
   {
      return Math.max(min, Math.min(max, value));
   }
}
