package unnamed;

/** A clip that plays its source warped: where it sits on its lane and how its source is warped. */
public interface WarpedClip
{
   boolean isWarpEnabled();

   WarpMode getWarpMode();

   double getTime();

   double getEnd();

   double getSourceOffset();

   double getStartOffset();

   double getPivot();

   ClipLane getLane();

   ClipList getOwnerList();

   void setPosition(double time);
}
