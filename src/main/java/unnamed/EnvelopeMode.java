package unnamed;

/**
 * How a voice's envelope runs.
 */
public enum EnvelopeMode
{
   CONSTANT
}
