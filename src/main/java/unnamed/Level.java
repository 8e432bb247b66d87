package unnamed;

/**
 * A processing level.
 */
public enum Level
{
   MEDIUM
}
