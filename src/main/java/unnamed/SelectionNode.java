package unnamed;

/** A node of a selection: an item or a group of them. */
public interface SelectionNode
{
}
