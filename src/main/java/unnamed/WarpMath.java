package unnamed;

import java.util.List;

/** The arithmetic of warp envelopes. */
public final class WarpMath
{
   private WarpMath()
   {
   }

   /**
    * The unwarped time whose warped time is the given one: the inverse of the envelope's piecewise
    * linear map, extended beyond its ends by the first and last segments' rates.
    */
   public static double unwarp(EnvelopeBase envelope, double warped, boolean clamp)
   {
      int count = envelope.getPointCount();
      for (int i = 0; i < count - 1; i++)
      {
         WarpPoint s = envelope.getPoint(i), e = envelope.getPoint(i + 1);
         boolean last = i == count - 2;
         if (i == 0 && warped < s.getValue() || warped <= e.getValue() || last)
         {
            if (clamp && (warped < s.getValue() || warped > e.getValue()))
               return warped < s.getValue() ? s.getTime() : e.getTime();
            double span = e.getValue() - s.getValue();
            return span == 0 ? s.getTime() : s.getTime() + (warped - s.getValue()) / span * (e.getTime() - s.getTime());
         }
      }
      return count == 1 ? envelope.getPoint(0).getTime() : 0;
   }

   /** Where a time goes in a list of timed items in time order: after equal times when after is set. */
   public static int insertionIndex(List<?> items, double time, boolean after)
   {
      int index = 0;
      while (index < items.size())
      {
         double at = ((TimedPoint)items.get(index)).getTime();
         if (at > time || at == time && !after)
            break;
         index++;
      }
      return index;
   }

   /** The rate of the segment between the points: warped time per unwarped time (0 for an empty one). */
   public static double computeTension(WarpPoint from, WarpPoint to)
   {
      double span = to.getTime() - from.getTime();
      return span > 0 ? (to.getValue() - from.getValue()) / span : 0;
   }
}
