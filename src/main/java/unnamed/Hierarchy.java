package unnamed;

/**
 * A branch, as a parameter node's views hand it out.
 */
public interface Hierarchy
{
}
