package unnamed;

/** What fades and LFOs are sampled from: depth, crossfade, length. */
public interface FadeSource
{
   boolean isEnabled();

   double getDepth();

   double getCrossfade();

   double getLength();

   /** Sends samples from..to (at the step) over start..start+length, offset by the last argument. */
   void sampleFade(SampleSink sink, double from, double to, double start, double length, double step, double offset);
}
