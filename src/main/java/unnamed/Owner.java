package unnamed;

/**
 * What owns objects, as they hand it out.
 */
public interface Owner
{
}
