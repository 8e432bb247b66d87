/*
 * Supplies a comparator ordering warp markers by ascending time; the private constructor blocks
 * instances.
 */
package unnamed;

import java.util.Comparator;

/** Orders warp markers by time. */
public final class MarkerOrder
{
   private MarkerOrder()
   {
   }

   public static Comparator<WarpMarker> comparator()
   {
      return Comparator.comparingDouble(WarpMarker::getTime);
   }
}
