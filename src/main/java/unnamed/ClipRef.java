package unnamed;

/**
 * A clip, as a model node's setter or look-up takes it.
 */
public interface ClipRef
{
}
