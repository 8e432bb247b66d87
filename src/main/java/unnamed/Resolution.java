package unnamed;

/**
 * A processing resolution.
 */
public enum Resolution
{
   MEDIUM
}
