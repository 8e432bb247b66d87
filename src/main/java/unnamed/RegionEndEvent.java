package unnamed;

/** The end of an audio region. */
public class RegionEndEvent extends CurveEvent
{
   public RegionEndEvent(final double time, final int id)
   {
      super(REGION_END, time, id);
   }
}
