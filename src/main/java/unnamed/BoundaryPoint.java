package unnamed;

/** A point added at a source's start or end where no onset marks a boundary. */
public record BoundaryPoint(double getTime, double getValue) implements SegmentPoint
{
   public static BoundaryPoint create(double time, double value)
   {
      return new BoundaryPoint(time, value);
   }
}
