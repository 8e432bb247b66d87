package unnamed;

/**
 * The bit depth of a parameter's audio.
 */
public enum BitDepth
{
   BIT24
}
