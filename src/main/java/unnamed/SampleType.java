package unnamed;

/**
 * The sample format of a parameter's audio.
 */
public enum SampleType
{
   FLOAT32
}
