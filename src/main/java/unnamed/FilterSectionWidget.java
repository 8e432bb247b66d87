/*
 * Describes the filter section node type as a singleton: it lists the fields the type exposes,
 * creates bare nodes, and reads and writes node fields by numeric slot. Every getter and setter
 * overload casts its node to FilterSectionNode and funnels into getField or setField. Slots these
 * methods do not handle go to the superclass implementation. The field definition for the model
 * slot is built lazily and cached in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import java.util.List;

public class FilterSectionWidget extends SectionNodeType
{

    @Override
    public void initChildren()
    {
        // Starts from the superclass's default field list.
        buildChildren(SectionNodeType.DEFAULT_FIELDS);
    }

    @Override
    protected void buildChildren(List list)
    {
        super.buildChildren(list);
        // Appends the filter section field after the inherited fields.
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
        return FilterSectionNode.class;
    }

    /**
     * Only the constructor runs here, not init, so the model and both trees are still null on the
     * returned node.
     */
    protected FilterSectionNode createNode()
    {
        return new FilterSectionNode();
    }

    @Override
    public String getCategory()
    {
        return "library";
    }

    public LinkEvent getFilterSection()
    {
        // Built on first use and then reused. The slot passed here must match the case label in
        // getField and setField, or the model field is neither read nor written through this
        // definition.
        if(cachedNode == null)
            cachedNode = new ChildFieldDef("filter_section", 9313, INSTANCE,
                    "float_library.folder_results_filter_section",
                    "filter_section", false, 264);

        assert Requires.isTrue(cachedNode != null);
        return cachedNode;
    }

    /**
     * r must be non-null and slot non-zero.
     */
    protected void setField(FilterSectionNode r, int slot,
            Element value)
    {
        assert Requires.isTrue(r != null);
        assert Requires.isTrue(slot != 0);

        switch(slot)
        {
            case 9313:
                // Writes the model directly into the protected field, skipping setModel's null
                // assertion.
                r.model = (LibraryWidgetModel) value;
                break;

            default:
                // Calls super explicitly. The overridden setGroupField in this class routes back
                // into setField, so an unqualified call would recurse without end.
                super.setGroupField(r, slot, value);
                break;
        }
    }

    public Element getField(FilterSectionNode r, int slot)
    {
        assert Requires.isTrue(r != null);
        assert Requires.isTrue(slot != 0);

        switch(slot)
        {
            case 7605:
                return r.getStyleData();

            case 7661:
                return r.getSectionData();

            case 9313:
                // Casts the model to Element; a model that is not an Element throws
                // ClassCastException.
                return (Element) r.getModel();

            case 7598:
                return r.getLayoutData();

            default:
                // Calls super for the same reason as in setField, to avoid looping back through
                // the override.
                return super.getGroupField(r, slot);
        }
    }

    @Override
    protected SectionNode createBase()
    {
        return createNode();
    }

    @Override
    public Element getGroupField(GroupNode r, int slot)
    {
        // The cast makes any node that is not a FilterSectionNode throw ClassCastException. The
        // same holds for every overload below.
        return getField((FilterSectionNode) r, slot);
    }

    @Override
    protected void setGroupField(GroupNode r, int slot, Element value)
    {
        setField((FilterSectionNode) r, slot, value);
    }

    @Override
    public Element getWidgetField(WidgetNode r, int slot)
    {
        return getField((FilterSectionNode) r, slot);
    }

    @Override
    protected void setWidgetField(WidgetNode r, int slot, Element value)
    {
        setField((FilterSectionNode) r, slot, value);
    }

    @Override
    protected void setDeviceField(Device r, int slot, Element value)
    {
        setField((FilterSectionNode) r, slot, value);
    }

    @Override
    public Element getDeviceField(Device r, int slot)
    {
        return getField((FilterSectionNode) r, slot);
    }

    @Override
    protected Element createDefault()
    {
        return createNode();
    }

    /**
     * Runs before the field declarations below, which carry no initializers, so the values set
     * here are kept.
     */
    static
    {
        INSTANCE = new FilterSectionWidget();
        cachedNode = null;
    }

    private FilterSectionWidget()
    {
        super("folder_results_filter_section_widget", 3167);
    }

    public static final FilterSectionWidget INSTANCE;
    private static LinkEvent cachedNode;
}
