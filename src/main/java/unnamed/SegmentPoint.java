package unnamed;

/** A point of a segmented source: a time and the value there. */
public interface SegmentPoint
{
   double getTime();

   double getValue();
}
