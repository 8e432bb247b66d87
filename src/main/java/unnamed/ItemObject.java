package unnamed;

/**
 * Display settings, as item copies hand them out.
 */
public interface ItemObject
{
}
