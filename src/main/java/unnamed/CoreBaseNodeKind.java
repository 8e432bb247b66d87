package unnamed;

/**
 * A kind of the core model levels, as the type views of a core model hand out its descriptor.
 */
public interface CoreBaseNodeKind
{
}
