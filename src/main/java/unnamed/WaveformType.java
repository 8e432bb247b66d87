package unnamed;

/**
 * The waveform set of an oscillator voice.
 */
public enum WaveformType
{
   NUMOSC128
}
