package unnamed;

/** A lane of a timeline, with an optional limit to the range it shows. */
public interface TimelineLane
{
   boolean hasLimit();

   LaneLimit getLimit();
}
