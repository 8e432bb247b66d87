package unnamed;

/**
 * A menu item of the view tree: the view it shows and the label it is known by.
 */
public class MenuItemNode extends WidgetNode
{
   private final ViewHandle view;
   private final String label;

   public MenuItemNode(ViewHandle view, String label)
   {
      this.view = view;
      this.label = label;
   }

   public ViewHandle getView()
   {
      return view;
   }

   public String getLabel()
   {
      return label;
   }
}
