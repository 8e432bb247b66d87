/*
 * Keeps a list of listeners and hands each fired event to every one of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The event listeners of one object.
 */
public class EventDispatcher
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

   public void fireEvent(Object event)
   {
      // Loops over a copy, so listeners added or removed during an event take effect from the next
      // one.
      for (ValueListener listener : new ArrayList<>(listeners))
         listener.eventOccurred(event);
   }
}
