package unnamed;

import java.util.List;

/** Adds each fade sample to a list as a fade event. */
public class FadeEventSink implements SampleSink
{
   private final List<FadeEvent> events;

   public FadeEventSink(List<FadeEvent> events)
   {
      this.events = events;
   }

   @Override
   public void sample(double time, double value)
   {
      events.add(new FadeEvent(time, value, 0));
   }
}
