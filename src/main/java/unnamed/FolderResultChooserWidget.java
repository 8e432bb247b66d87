/*
 * Describes the folder result chooser panel type as a singleton: it lists its fields, creates bare
 * ResultsTreeNode instances, and reads and writes node fields by numeric slot. All the getter and
 * setter overloads cast to ResultsTreeNode and delegate to getResultField or setResultField. Any
 * slot not handled there goes to the superclass. Its layout follows FilterSectionWidget, but it
 * has its own slot number for the model field and builds on the panel base types.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import java.util.List;

public class FolderResultChooserWidget extends PanelNodeType {

    /**
     * Assigned in the static block at the end of the class, which runs once when the class is
     * initialized.
     */
    public static final FolderResultChooserWidget INSTANCE;
    /**
     * Stays null until getFilterSection first runs.
     */
    private static LinkEvent cachedNode;

    private FolderResultChooserWidget()
    {
        super("folder_result_chooser_widget", 2912);
    }

    @Override
    public void initChildren()
    {
        // Starts from the panel type's default field list.
        buildChildren(PanelNodeType.DEFAULT_FIELDS);
    }

    @Override
    protected void buildChildren(List list)
    {
        super.buildChildren(list);
        // Appends the filter section field after the inherited ones.
        addField(getFilterSection(), list);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getNodeClass()
    {
        return ResultsTreeNode.class;
    }

    protected ResultsTreeNode createNode()
    {
        // Creates a node without any model. The model is assigned later through slot 9091 in
        // setResultField.
        return new ResultsTreeNode();
    }

    @Override
    public String getCategory()
    {
        return "library";
    }

    public LinkEvent getFilterSection()
    {
        // The slot given here must equal the case label in getResultField and setResultField, so
        // the model is reachable through this definition.
        if(cachedNode == null)
            cachedNode = new ChildFieldDef("filter_section", 9091, INSTANCE,
                    "float_library.folder_results_filter_section",
                    "filter_section", false, 264);

        assert Requires.isTrue(cachedNode != null);
        return cachedNode;
    }

    /**
     * r must be non-null and slot non-zero.
     */
    protected void setResultField(ResultsTreeNode r, int slot,
            Element value)
    {
        assert Requires.isTrue(r != null);
        assert Requires.isTrue(slot != 0);

        switch(slot)
        {
            case 9091:
                // Writes straight into the node's protected model field.
                r.model = (LibraryWidgetModel) value;
                break;

            default:
                // Qualified with super because the setField override in this class delegates back
                // to setResultField, so an unqualified call would loop.
                super.setField(r, slot, value);
                break;
        }
    }

    public Element getResultField(ResultsTreeNode r, int slot)
    {
        assert Requires.isTrue(r != null);
        assert Requires.isTrue(slot != 0);

        switch(slot)
        {
            case 7605:
                return r.getStyleData();

            case 8296:
                return r.getItemData();

            case 9091:
                // Casts the model to Element; a model that is not an Element throws
                // ClassCastException.
                return (Element) r.getModel();

            case 7598:
                return r.getLayoutData();

            default:
                // Uses super for the same reason, since this class's getField override returns
                // here.
                return super.getField(r, slot);
        }
    }

    @Override
    public Element getField(PanelNode current, int slot)
    {
        // Throws ClassCastException for any PanelNode that is not a ResultsTreeNode. The same
        // holds for every overload below.
        return getResultField((ResultsTreeNode) current, slot);
    }

    @Override
    protected void setField(PanelNode current, int slot,
            Element value)
    {
        setResultField((ResultsTreeNode) current, slot, value);
    }

    @Override
    protected PanelNode createBase()
    {
        return createNode();
    }

    @Override
    public Element getWidgetField(WidgetNode r, int slot)
    {
        return getResultField((ResultsTreeNode) r, slot);
    }

    @Override
    protected void setWidgetField(WidgetNode r, int slot, Element value)
    {
        setResultField((ResultsTreeNode) r, slot, value);
    }

    @Override
    protected void setDeviceField(Device r, int slot, Element value)
    {
        setResultField((ResultsTreeNode) r, slot, value);
    }

    @Override
    public Element getDeviceField(Device r, int slot)
    {
        return getResultField((ResultsTreeNode) r, slot);
    }

    @Override
    protected Element createDefault()
    {
        return createNode();
    }

    static
    {
        INSTANCE = new FolderResultChooserWidget();
        cachedNode = null;
    }
}
