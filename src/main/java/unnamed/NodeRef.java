package unnamed;

/**
 * A node, as a parameter node's node setter and look-up take it.
 */
public interface NodeRef
{
}
