package unnamed;

/** An audio event: its time envelope, stretch, playback, fades and LFO. */
public interface AudioEvent extends ClipEvent, FadeSource
{
   boolean extendsToNextEvent();

   BreakpointEnvelope getTimeEnvelope();

   double getEnvelopeStart();

   StretchMode getStretchMode();

   double getPlaybackRate();

   boolean hasStretchParameter();

   Stretch getStretch();

   void sampleCrossfade(SampleSink sink, double fadeIn, double fadeOut, double start, double end, double value, double step, double offset);
}
