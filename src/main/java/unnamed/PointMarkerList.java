package unnamed;

/** The points of a lane. */
public class PointMarkerList extends MarkerList<PointMarker>
{
   public PointMarker add(double position)
   {
      return insert(new PointMarker(this, position));
   }
}
