package unnamed;

/**
 * A processing quality.
 */
public enum Quality
{
   MEDIUM
}
