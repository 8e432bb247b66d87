package unnamed;

/**
 * A node descriptor, as the type views of a node hand it out.
 */
public interface ModelType
{
}
