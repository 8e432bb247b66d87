package unnamed;

/** The clip markers of a lane. */
public class ClipMarkerList extends MarkerList<ClipMarker>
{
   public ClipMarker add(double time)
   {
      return insert(new ClipMarker(this, time));
   }
}
