package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable value of the UI toolkit: setting another value tells the listeners. A property
 * bound to another takes its value now and each time it changes.
 */
public class ViewProperty<T>
{
   private T value;
   private final List<ChangeCallback> listeners = new ArrayList<>();

   public ViewProperty(T value)
   {
      this.value = value;
   }

   public T get()
   {
      return value;
   }

   public void set(T value)
   {
      if (java.util.Objects.equals(this.value, value))
         return;
      this.value = value;
      for (ChangeCallback listener : new ArrayList<>(listeners))
         listener.changed(value);
   }

   public void addListener(ChangeCallback listener)
   {
      listeners.add(listener);
   }

   public void removeListener(ChangeCallback listener)
   {
      listeners.remove(listener);
   }

   @SuppressWarnings("unchecked")
   public void bindTo(ViewProperty<?> source)
   {
      set((T) source.get());
      source.addListener(v -> set((T) v));
   }
}
