package unnamed;

/**
 * A tempo, as a model node's setter or look-up takes it.
 */
public interface TempoRef
{
}
