package unnamed;

/**
 * A branch child, as a branch's look-up takes it.
 */
public interface ChildRef2
{
}
