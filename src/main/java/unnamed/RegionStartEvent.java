package unnamed;

/** The start of an audio region: its length from this start. */
public class RegionStartEvent extends CurveEvent
{
   public RegionStartEvent(final EventOccurrence region, final int id, final double time)
   {
      super(REGION_START, time, id, region.getEnd() - time);
   }
}
