package unnamed;

/** The stretch parameter of an audio region. */
public class StretchEvent extends CurveEvent
{
   public StretchEvent(final double time, final int id, final double stretch)
   {
      super(STRETCH, time, id, stretch);
   }
}
