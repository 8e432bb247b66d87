package unnamed;

/**
 * A routing, as a model node's setter or look-up takes it.
 */
public interface RoutingRef
{
}
