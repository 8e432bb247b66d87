package unnamed;

/**
 * The owner of a parameterized node.
 */
public interface Owner3 extends OwnerBase
{
}
