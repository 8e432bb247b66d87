package unnamed;

/** A marker of a clip's start or end in a lane. */
public class ClipMarker extends TimeMarker
{
   ClipMarker(ClipMarkerList ownerList, double time)
   {
      super(ownerList, time);
   }

   @Override
   public ClipMarkerList getOwnerList()
   {
      return (ClipMarkerList)super.getOwnerList();
   }
}
