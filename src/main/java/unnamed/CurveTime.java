package unnamed;

/** Times on a curve: not before 0. */
public final class CurveTime
{
   private CurveTime()
   {
   }

   public static boolean contains(double time)
   {
      return time >= 0 && time < Double.POSITIVE_INFINITY;
   }

   public static double normalize(double time)
   {
      return Math.max(0, time);
   }
}
