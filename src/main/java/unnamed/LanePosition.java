package unnamed;

/** A position on a timeline lane. */
public interface LanePosition
{
   double getPosition();
}
