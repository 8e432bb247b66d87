package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The markers of a lane in time order; lists markers at a time and in a range. */
public class MarkerList<T extends TimeMarker> extends ArrayList<T>
{
   /** Adds the marker at its place in time order. */
   public T insert(T marker)
   {
      int at = 0;
      while (at < size() && get(at).getTime() <= marker.getTime())
         at++;
      add(at, marker);
      return marker;
   }

   public List<T> at(double time)
   {
      return inRange(time, time);
   }

   /** The markers from start to end, both included. */
   public List<T> inRange(double start, double end)
   {
      return stream().filter(m -> m.getTime() >= start && m.getTime() <= end).toList();
   }
}
