package unnamed;

/** Something at a time on a curve. */
public interface TimedPoint
{
   double getTime();
}
