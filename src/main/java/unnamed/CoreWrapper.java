package unnamed;

/**
 * The widget {@link WidgetFactory} creates: its display elements and views are created through
 * their types in its document.
 */
public class CoreWrapper extends BaseWidget implements Item2
{
   @Override
   protected DisplayElement newDisplayElement()
   {
      return (DisplayElement) DisplayElement.TYPE.createInstance(getDocument());
   }

   @Override
   public WidgetDocument createView()
   {
      return (WidgetDocument) WidgetDocument.TYPE.createInstance(getDocument());
   }
}
