package unnamed;

/** Receives the samples (time, value) of a fade, crossfade or LFO. */
public interface SampleSink
{
   void sample(double time, double value);
}
