package unnamed;

/** Time arithmetic of the clips. */
public final class TimeMath
{
   private static final double GRID = 1e-9;

   private TimeMath()
   {
   }

   /** The time rounded to the nearest nanosecond step, dropping the error sums leave. */
   public static double snap(double time)
   {
      return Math.rint(time / GRID) * GRID;
   }
}
