package unnamed;

/** A source of a selection node. */
public interface SelectionSource
{
   SelectionNode getNode();
}
