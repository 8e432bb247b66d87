package unnamed;

import java.util.List;

/** An envelope of points in time order. */
public interface BreakpointEnvelope
{
   List<EnvelopePoint> getPoints();

   EnvelopePoint getPoint(int index);

   /** The last point before the time, or null. */
   EnvelopePoint findPointBefore(double time);
}
