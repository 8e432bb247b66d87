package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * A value that tells its listeners the new value when it changes.
 */
public class ObservableValue<T>
{
   private T value;
   private final List<Consumer<? super T>> listeners = new ArrayList<>();

   public ObservableValue(T value)
   {
      this.value = value;
   }

   public T get()
   {
      return value;
   }

   public T getValue()
   {
      return value;
   }

   public void set(T newValue)
   {
      if (Objects.equals(value, newValue))
         return;
      value = newValue;
      for (Consumer<? super T> listener : new ArrayList<>(listeners))
         listener.accept(newValue);
   }

   public void addListener(Consumer<? super T> listener)
   {
      listeners.add(listener);
   }

   /** The views' untyped spelling of {@link #set}. */
   @SuppressWarnings("unchecked")
   public void setValue(Object value)
   {
      set((T) value);
   }
}
