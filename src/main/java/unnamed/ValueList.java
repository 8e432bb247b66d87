/*
 * A list of values that also runs the callbacks registered with addListener when fireChanged is
 * called; adding or removing elements alone runs none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A {@link ValueCollection} over a list. */
public class ValueList extends ArrayList<Object> implements ValueCollection
{
   private final List<Runnable> listeners = new ArrayList<>();

   @Override
   public Object valueAt(int index)
   {
      return get(index);
   }

   @Override
   public void addListener(Runnable listener)
   {
      listeners.add(listener);
   }

   @Override
   public void fireChanged()
   {
      // Runs callbacks in the order they were added; a callback added twice runs twice.
      listeners.forEach(Runnable::run);
   }
}
