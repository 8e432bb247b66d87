package unnamed;

/**
 * The owner of a parameterized node, as its views hand it out.
 */
public interface OwnerBase
{
}
