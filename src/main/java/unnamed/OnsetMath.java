package unnamed;

/** Onset arithmetic. */
public final class OnsetMath
{
   private OnsetMath()
   {
   }

   /** The time of the onset nearest to the time within the tolerance, else the time. */
   public static double snap(double time, double tolerance, OnsetAnalysis analysis)
   {
      double snapped = time, distance = tolerance;
      for (Onset onset : analysis.getOnsets())
         if (Math.abs(onset.getTime() - time) <= distance)
         {
            snapped = onset.getTime();
            distance = Math.abs(onset.getTime() - time);
         }
      return snapped;
   }
}
