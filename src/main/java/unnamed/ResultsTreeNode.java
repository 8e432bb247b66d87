/*
 * Fills a menu with every node of the model's XML tree, indenting deeper levels. Items are
 * labelled with each node's display name, while labelOf returns the plain name.
 */
package unnamed;

public class ResultsTreeNode extends ResultsTreeBase
        implements TreeNodeSource
{

    protected ResultsTreeNode()
    {
    }

    @Override
    protected void populate(MenuBuilder menu)
    {
        // Starts at the root with depth 0 and left false, so the root and its direct children are
        // not indented.
        addNodes(menu, model.getRoot(), 0, false);
    }

    @Override
    public ViewHandle createItem(Object item)
    {
        final XML r = ((XML) item);
        // Shows the display name; labelOf below uses getName, so the two can differ.
        return new TextLabel(r.getDisplayName());
    }

    @Override
    public String labelOf(Object item)
    {
        return ((XML) item).getName();
    }

    // Levels below the first are indented by 20 per level.
    private void addNodes(MenuBuilder menu, final XML node, int depth,
            boolean left) {
        WidgetNode item = createMenuItem(node);
        if(depth > 0)
            menu.add(Margins.wrap(item, depth * 20, 0, 0, 0));
        else
            menu.add(item);

        if(node instanceof XmlContainer) {
            for(XML child : ((XmlContainer) node).getChildren()) {
                // Example: the root's children stay at depth 0 but are passed left true, so their
                // children get depth 1 and a 20 margin, and the next level gets 40.
                addNodes(menu, child, left ? (depth + 1) : depth, true);
            }
        }
    }
}
