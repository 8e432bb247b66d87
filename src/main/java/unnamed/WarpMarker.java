package unnamed;

/** A marker of a warp envelope at a time, anchored to a point or free. */
public class WarpMarker implements TimedPoint
{
   private final double time;
   private final WarpPoint anchor;

   public WarpMarker(double time, WarpPoint anchor)
   {
      this.time = time;
      this.anchor = anchor;
   }

   @Override
   public double getTime()
   {
      return anchor != null ? anchor.getTime() : time;
   }

   public WarpPoint getAnchorPoint()
   {
      return anchor;
   }
}
