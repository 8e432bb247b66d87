package unnamed;

/** A segment of an expression curve: lane, both end points (value, aux value, mode), the values at its start and end, its duration. */
public class CurveSegmentEvent extends CurveEvent
{
   public CurveSegmentEvent(final double time, final int id, final int type, final int lane, final double leftValue, final double leftAux, final int leftMode, final double rightValue, final double rightAux, final int rightMode, final double startValue, final double endValue, final double duration)
   {
      super(SEGMENT, time, id, type, lane, leftValue, leftAux, leftMode, rightValue, rightAux, rightMode, startValue, endValue, duration);
      // Filed under the argument after the id: an audio region passes its id there (and 0 as id).
      regionId = type;
   }
}
