package unnamed;

/**
 * Display settings, as node copies hand them out.
 */
public interface NodeObject
{
}
