package unnamed;

/**
 * The pitch group of a voice.
 */
public enum PitchGroup
{
   GROUP1
}
