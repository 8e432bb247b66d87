package unnamed;

/** A group of selection nodes. */
public interface ItemWrapper extends SelectionNode
{
   Iterable getChildren();
}
