package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one property of one object.
 */
public class ListenerSet
{
   /** Subclasses read it to see whether any listener is left. */
   protected final List<ValueListener> mListeners = new ArrayList<>();

   public void addListener(ValueListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(ValueListener listener)
   {
      mListeners.remove(listener);
   }

   public int getListenerCount()
   {
      return mListeners.size();
   }

   /** Tells each listener (property, new, old), on a copy so that a listener may remove itself. */
   public void fireValueChanged(Object property, Object newValue, Object oldValue)
   {
      for (ValueListener listener : new ArrayList<>(mListeners))
         listener.valueChanged(property, newValue, oldValue);
   }
}
