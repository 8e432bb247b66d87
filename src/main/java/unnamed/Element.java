package unnamed;

/**
 * Something that can be attached to a container or referred to by it.
 */
public interface Element
{
}
