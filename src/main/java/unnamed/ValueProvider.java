package unnamed;

/**
 * Gives a tree its items: the root, and each item's children.
 */
public interface ValueProvider
{
   Object getValue();

   boolean hasChildrenOf(Object parent);

   boolean isSelectableOf(Object item);

   LabelValue childrenOf(Object parent);
}
