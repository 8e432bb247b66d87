package unnamed;

/** An item of an arrangement that stands for a node; it is that node's view. */
public interface ItemHandle extends ItemRef, NodeView
{
}
