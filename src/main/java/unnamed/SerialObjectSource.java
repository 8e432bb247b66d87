package unnamed;

/**
 * An owner of stored objects, as value parameters hand it out.
 */
public interface SerialObjectSource
{
}
