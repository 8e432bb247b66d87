package unnamed;

import java.util.List;

/** Adds each crossfade sample to a list as a crossfade event. */
public class CrossfadeEventSink implements SampleSink
{
   private final List<FadeEvent> events;

   public CrossfadeEventSink(List<FadeEvent> events)
   {
      this.events = events;
   }

   @Override
   public void sample(double time, double value)
   {
      events.add(new FadeEvent(time, value, 1));
   }
}
