package unnamed;

/**
 * A delegate, as a parameterized node's setter takes it.
 */
public interface DelegateBase
{
}
