package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one property of one object.
 */
public class ListenerSet
{
   private final List<ValueListener> listeners = new ArrayList<>();

   public void addListener(ValueListener listener)
   {
      listeners.add(listener);
   }

   public void removeListener(ValueListener listener)
   {
      listeners.remove(listener);
   }

   public int getListenerCount()
   {
      return listeners.size();
   }

   /** Tells each listener (property, new, old), on a copy so that a listener may remove itself. */
   public void fireValueChanged(Object property, Object newValue, Object oldValue)
   {
      for (ValueListener listener : new ArrayList<>(listeners))
         listener.valueChanged(property, newValue, oldValue);
   }
}
