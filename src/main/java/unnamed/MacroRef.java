package unnamed;

/**
 * A macro, as a model node's setter or look-up takes it.
 */
public interface MacroRef
{
}
