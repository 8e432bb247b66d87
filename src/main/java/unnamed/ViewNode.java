package unnamed;

/**
 * A view of a node, as the node hands it out.
 */
public interface ViewNode
{
}
