package unnamed;

/**
 * Display settings, as element copies hand them out.
 */
public interface ElementObject
{
}
