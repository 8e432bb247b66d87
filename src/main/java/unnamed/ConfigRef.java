package unnamed;

/**
 * A config, as a model node's setter or look-up takes it.
 */
public interface ConfigRef
{
}
