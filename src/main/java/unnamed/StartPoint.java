package unnamed;

/** The point a collection of segment points starts from. */
public interface StartPoint extends SegmentPoint
{
}
