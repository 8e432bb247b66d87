package unnamed;

/**
 * A container node shown as a panel with item data; its popup menu is filled by the panel.
 */
public abstract class PanelNode extends ContainerNode
{
   private WidgetData itemData;

   @Override
   protected void initialize()
   {
      super.initialize();
      itemData = new WidgetData("item");
   }

   public WidgetData getItemData()
   {
      return itemData;
   }

   protected abstract void populate(MenuBuilder menu);

   /** The panel's popup menu, as it opens. */
   public MenuBuilder openMenu()
   {
      MenuBuilder menu = new MenuBuilder();
      populate(menu);
      return menu;
   }
}
