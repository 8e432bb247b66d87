package unnamed;

/** A point of a lane's curve. */
public class PointMarker extends TimeMarker
{
   PointMarker(PointMarkerList ownerList, double position)
   {
      super(ownerList, position);
   }

   public double getPosition()
   {
      return getTime();
   }
}
