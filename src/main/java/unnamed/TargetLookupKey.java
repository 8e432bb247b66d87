package unnamed;

/**
 * A target, as a parameter node's setter takes it.
 */
public interface TargetLookupKey
{
}
