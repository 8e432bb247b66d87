package unnamed;

/**
 * A chain, as a model node's setter or look-up takes it.
 */
public interface ChainRef
{
}
