/*
 * Exposes a fixed XML root node to the tree builder as a value provider. It answers child,
 * has-children and selectable queries by casting each item to XML and asking the node itself.
 */
package unnamed;

public class XmlTreeAdapter implements ValueProvider
{

    private final XML node;

    public XmlTreeAdapter(final XML node)
    {
        this.node = node;
    }

    /**
     * The parameter shadows the root field. The cast means a node that is not an XmlContainer
     * throws ClassCastException.
     */
    public ChildCollection getChildren(final XML node)
    {
        return ((XmlContainer) node).getChildCollection();
    }

    @Override
    public boolean hasChildrenOf(final Object parent)
    {
        return hasChildren((XML) parent);
    }

    public boolean hasChildren(final XML parent)
    {
        return parent.hasChildren();
    }

    @Override
    public boolean isSelectableOf(final Object node)
    {
        return isSelectable((XML) node);
    }

    public boolean isSelectable(final XML xml)
    {
        return xml.isSelectable();
    }

    @Override
    public LabelValue childrenOf(final Object parent)
    {
        // Returns the child collection as a LabelValue, which compiles only because
        // ChildCollection is a subtype of LabelValue.
        return getChildren((XML) parent);
    }

    @Override
    public Object getValue()
    {
        // Always the node given to the constructor.
        return getNode();
    }

    public XML getNode()
    {
        return node;
    }

}
