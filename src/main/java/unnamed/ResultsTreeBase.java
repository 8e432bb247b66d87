/*
 * Provides the shared behaviour of the results tree node. Every type query returns the
 * FolderResultChooserWidget singleton, and every copy request goes through copy(), which
 * deep-copies with NodeCopier. No setter exists here; the model field is written by
 * FolderResultChooserWidget through its slot, and getModel returns whatever was written there.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeCopier;

public abstract class ResultsTreeBase
        extends PanelNode
        implements CopyablePanelNode
{

    protected ResultsTreeBase()
    {
    }

    public ResultsTreeNode copy()
    {
        // Casts this to ResultsTreeNode, so a subclass of any other kind throws ClassCastException
        // here and in every copyAs method and in clone.
        return new NodeCopier()
        .copy(
                (ResultsTreeNode) this);
    }

    public FolderResultChooserWidget getWidget()
    {
        return FolderResultChooserWidget.INSTANCE;
    }

    public LibraryWidgetModel getModel()
    {
        return model;
    }

    @Override
    public void validate()
            throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public NodeDefinition getDefinition()
    {
        return getWidget();
    }

    @Override
    public Device copyAsView()
    {
        return copy();
    }

    @Override
    public PanelNodeType getWidgetBase()
    {
        return getWidget();
    }

    @Override
    public PanelNode copyAsBase()
    {
        return copy();
    }

    @Override
    public ContainerNodeType getInfo()
    {
        return getWidget();
    }

    @Override
    public ContainerNode copyAsNode()
    {
        return copy();
    }

    @Override
    public WidgetNodeType getStyle()
    {
        return getWidget();
    }

    @Override
    public WidgetNode copyAsWidgetNode()
    {
        return copy();
    }

    @Override
    public BaseNodeType getIcon()
    {
        return getWidget();
    }

    @Override
    public BaseNode copyAsBaseNode()
    {
        return copy();
    }

    @Override
    public Element copyAsElement()
    {
        return copy();
    }

    @Override
    public ElementType getFolderType()
    {
        return getWidget();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Protected so that FolderResultChooserWidget in the same package can assign it by slot.
     */
    protected LibraryWidgetModel model;
}
