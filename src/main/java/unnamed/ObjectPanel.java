package unnamed;

/** A panel that shows an object. */
public class ObjectPanel extends UiComponent
{
   private final AbstractObject object;

   public ObjectPanel(AbstractObject object)
   {
      this.object = object;
   }

   public AbstractObject getObject()
   {
      return object;
   }

   /** The adapter of the type: the panel itself when it is one, else its object's. */
   public <T> T findAdapter(Class<T> type)
   {
      return type.isInstance(this) ? type.cast(this) : object.getAdapter(type);
   }
}
