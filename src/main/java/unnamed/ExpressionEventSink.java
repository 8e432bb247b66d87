package unnamed;

import java.util.List;

/** Adds each sample to a clip's curve events as a sample of one lane (5 fade, 7 crossfade) of one id. */
public class ExpressionEventSink implements SampleSink
{
   private final int id;
   private final List<CurveEvent> events;
   private final int lane;

   public ExpressionEventSink(int id, List<CurveEvent> events, int lane)
   {
      this.id = id;
      this.events = events;
      this.lane = lane;
   }

   @Override
   public void sample(double time, double value)
   {
      events.add(new CurveEvent(CurveEvent.LANE_SAMPLE, time, id, lane, value) {});
   }
}
