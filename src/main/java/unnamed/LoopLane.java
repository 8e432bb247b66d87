package unnamed;

/** A timeline lane with a loop: its start and end, and whether it is active. */
public interface LoopLane extends TimelineLane
{
   BooleanSource getLoop();

   LanePosition getStart();

   LanePosition getEnd();
}
