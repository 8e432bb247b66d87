package unnamed;

/**
 * Makes the menu items of a panel's tree: each item's view and label.
 */
public interface TreeNodeSource
{
   ViewHandle createItem(Object item);

   String labelOf(Object item);

   default WidgetNode createMenuItem(Object item)
   {
      return new MenuItemNode(createItem(item), labelOf(item));
   }
}
