package unnamed;

/**
 * A lfo, as a model node's setter or look-up takes it.
 */
public interface LfoRef
{
}
