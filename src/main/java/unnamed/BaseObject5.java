package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.drarovan.ramona.core.BindingSpec;

/**
 * A level of the widget model hierarchy: the cell states whose properties may be bound to settings
 * by name (see {@link BaseObject7#bindParameter}; {@link #getSetting} finds the bound one). It holds
 * the settings every panel widget state inherits once: 7600 and 7602 (two flags, on by default),
 * 7601 (read only: on while 7600 is on here and in the state this one hangs under) and 7603 (a
 * value); each widget file names them its own way. A state tells the listeners of a property (the
 * property's binding, new, old) when its value changes; values a state does not keep in fields of
 * its own are kept here by property id.
 */
public abstract class BaseObject5 extends CellStateBase
{
   private final Map<Integer, Object> values = new HashMap<>();
   private final Map<Integer, ListenerSet> listeners = new HashMap<>();

   /** The value kept under the id, or the default. */
   protected Object get(int id, Object defaultValue)
   {
      return values.getOrDefault(id, defaultValue);
   }

   /** Keeps the value under the id and tells the listeners. */
   protected void put(int id, Object value, Object defaultValue)
   {
      Object old = get(id, defaultValue);
      values.put(id, value);
      changed(id, value, old);
   }

   /** Tells the listeners of the id (binding, new, old) when the value differs from the old one. */
   protected void changed(int id, Object value, Object old)
   {
      ListenerSet set = listeners.get(id);
      if (set != null && !Objects.equals(value, old))
         set.fireValueChanged(new BindingSpec(this, getTypeDescriptor().getProperty(id)), value, old);
   }

   protected void listen(int id, ValueListener listener)
   {
      listeners.computeIfAbsent(id, key -> new ListenerSet()).addListener(listener);
   }

   protected void unlisten(int id, ValueListener listener)
   {
      ListenerSet set = listeners.get(id);
      if (set != null)
         set.removeListener(listener);
   }

   @Override
   public void dispose()
   {
      super.dispose();
      listeners.clear();
   }

   public boolean getInheritedFlag7600()
   {
      return (Boolean) get(7600, true);
   }

   public void setInheritedFlag7600(boolean value)
   {
      boolean old7601 = getInheritedFlag7601();
      put(7600, value, true);
      changed(7601, getInheritedFlag7601(), old7601);
   }

   public boolean getInheritedFlag7601()
   {
      return getInheritedFlag7600() && (!(getParent() instanceof BaseObject5) || ((BaseObject5) getParent()).getInheritedFlag7601());
   }

   public boolean getInheritedFlag7602()
   {
      return (Boolean) get(7602, true);
   }

   public void setInheritedFlag7602(boolean value)
   {
      put(7602, value, true);
   }

   public com.drarovan.ramona.core.EnumValue getInheritedValue7603()
   {
      return (com.drarovan.ramona.core.EnumValue) get(7603, null);
   }

   public void addInheritedFlag7600Listener(ValueListener listener)
   {
      listen(7600, listener);
   }

   public void removeInheritedFlag7600Listener(ValueListener listener)
   {
      unlisten(7600, listener);
   }

   public void addInheritedFlag7601Listener(ValueListener listener)
   {
      listen(7601, listener);
   }

   public void removeInheritedFlag7601Listener(ValueListener listener)
   {
      unlisten(7601, listener);
   }

   public void addInheritedFlag7602Listener(ValueListener listener)
   {
      listen(7602, listener);
   }

   public void removeInheritedFlag7602Listener(ValueListener listener)
   {
      unlisten(7602, listener);
   }

   /** The setting bound under the name; null when there is none. */
   protected <T> T getSetting(String name)
   {
      return findParameter(name);
   }
}
