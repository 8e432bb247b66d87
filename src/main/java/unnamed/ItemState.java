package unnamed;

/** A selected item (a leaf of the selection). */
public interface ItemState extends SelectionNode
{
}
