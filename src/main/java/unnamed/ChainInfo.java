package unnamed;

/**
 * A node as the chain sees it, as the copy views hand a copy out.
 */
public interface ChainInfo
{
}
