package unnamed;

/**
 * Hears a boolean state and tells the listeners of its integer view (property, 1 or 0 new, old).
 */
public class BooleanListenerAdapter extends ListenerAdapter
{
   private final BooleanIntegerProperty property;

   public BooleanListenerAdapter(BooleanIntegerProperty property)
   {
      this.property = property;
   }

   @Override
   public void valueChanged(Object event, Object newValue, Object oldValue)
   {
      if (property.listeners != null)
         for (Object listener : property.listeners.toArray())
            ((ValueListener) listener).valueChanged(property, toInteger(newValue), toInteger(oldValue));
   }

   private static Integer toInteger(Object value)
   {
      return Boolean.TRUE.equals(value) ? 1 : 0;
   }
}
