package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a warp envelope as a list of entries; valid when the unwarped times never decrease
 * (on a reversed clip the warped times fall, as WarpEnvelope.checkSorted allows).
 */
public class WarpMarkerList
{
   private final List<WarpMarkerEntry> markers;

   public WarpMarkerList(int capacity)
   {
      markers = new ArrayList<>(capacity);
   }

   public void add(double unwarpedTime, double warpedTime)
   {
      markers.add(new WarpMarkerEntry(unwarpedTime, warpedTime));
   }

   public int size()
   {
      return markers.size();
   }

   public List<WarpMarkerEntry> getMarkers()
   {
      return markers;
   }

   public boolean isValid()
   {
      for (int i = 1; i < markers.size(); i++)
         if (markers.get(i).getUnwarpedTime() < markers.get(i - 1).getUnwarpedTime())
            return false;
      return true;
   }
}
