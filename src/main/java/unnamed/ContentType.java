package unnamed;

/**
 * What a browser entry holds.
 */
public enum ContentType
{
   PACKAGE, INSTRUMENT
}
