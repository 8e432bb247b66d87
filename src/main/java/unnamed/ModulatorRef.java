package unnamed;

/**
 * A modulator, as a model node's setter or look-up takes it.
 */
public interface ModulatorRef
{
}
