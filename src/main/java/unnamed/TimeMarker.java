package unnamed;

/** A marker at a time, in the marker list that owns it; as a clip group's marker it is what a warp point's move shifts. */
public class TimeMarker implements GroupMarker
{
   private final MarkerList<? extends TimeMarker> ownerList;
   private double time;

   protected TimeMarker(MarkerList<? extends TimeMarker> ownerList, double time)
   {
      this.ownerList = ownerList;
      this.time = time;
   }

   public MarkerList<? extends TimeMarker> getOwnerList()
   {
      return ownerList;
   }

   public double getTime()
   {
      return time;
   }

   public void setTime(double time)
   {
      this.time = time;
   }
}
