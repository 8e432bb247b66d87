package unnamed;

/** The limit of a timeline lane: its position and the largest position it allows. */
public interface LaneLimit extends LanePosition
{
   double getMax();
}
