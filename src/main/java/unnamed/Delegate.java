package unnamed;

/**
 * A parameterized node's delegate, which it only refers to.
 */
public interface Delegate extends DelegateBase
{
}
