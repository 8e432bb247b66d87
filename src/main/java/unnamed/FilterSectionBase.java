/*
 * Provides the shared behaviour of the filter section node: it holds the library model and answers
 * every type query and every copy request the node hierarchy asks for. Each type getter returns
 * the single FilterSectionWidget instance. Each copy method goes through copy(), which makes a
 * deep copy with NodeCopier. The model field is written either by setModel or directly by
 * FilterSectionWidget when a field is set by slot.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeCopier;

public abstract class FilterSectionBase extends SectionNode
        implements FilterSectionBaseType
{


    protected FilterSectionBase() {

    }

    /**
     * The model must not be null; with assertions disabled a null value is stored without
     * complaint.
     */
    protected final void setModel(LibraryWidgetModel model) {
        assert Requires.isTrue(model != null);
        this.model = model;
    }


    /**
     * Casts this to FilterSectionNode, so a subclass that is not a FilterSectionNode throws
     * ClassCastException here and in every copyAs method below.
     */
    public FilterSectionNode copy() {
        return new NodeCopier().copy((FilterSectionNode) this);
    }

    public FilterSectionWidget getWidget() {
        return FilterSectionWidget.INSTANCE;
    }

    public LibraryWidgetModel getModel() {
        return model;
    }

    @Override
    public void validate() throws InvariantFailedException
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
    public SectionNodeType getWidgetType()
    {
        return getWidget();
    }

    @Override
    public SectionNode copyAsBase()
    {
        return copy();
    }



    @Override
    public GroupNodeType getInfo()
    {
        return getWidget();
    }

    @Override
    public GroupNode copyAsNode()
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
     * Protected rather than private so that FilterSectionWidget, in the same package, can assign
     * it directly in setField.
     */
    protected LibraryWidgetModel model;
}
