package unnamed;

/**
 * Display settings, as entity copies hand them out.
 */
public interface EntityObject
{
}
