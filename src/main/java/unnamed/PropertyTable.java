package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The own properties of a descriptor, each with how it is read, written and observed on an object
 * of type T, and its child lists, with how children are inserted and removed; their ids are given
 * in order from 1. The calls taking an id return false, or {@link #has} is false, for an id the
 * table does not hold (or a list for a write, and a list without listeners for them), which the
 * descriptor hands on.
 */
public final class PropertyTable<T>
{
   private record Access<T>(Function<T, Object> getter, BiConsumer<T, Object> setter,
      BiConsumer<T, Object> adder, BiConsumer<T, Object> remover, Inserter<T> inserter, ObjIntConsumer<T> childRemover)
   {
   }

   /** Inserts a child into an object's list at an index. */
   public interface Inserter<T>
   {
      void insert(T object, Object child, int index);
   }

   private final TypeDescriptor type;
   private final List<Property> properties = new ArrayList<>();
   private final Map<Integer, Access<T>> accesses = new HashMap<>();

   public PropertyTable(TypeDescriptor type)
   {
      this.type = type;
   }

   /** A property; a strength makes it a reference, a strong one owning its object. */
   @SuppressWarnings("unchecked")
   public <V> Property add(String name, ReferenceStrength strength, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return add(new Property(name, nextId(), type, strength, false), getter, setter, adder, remover);
   }

   /** The id the next property gets. */
   public int nextId()
   {
      return properties.size() + 1;
   }

   /** A property made by the descriptor (of a subclass), with the id {@link #nextId()} gave. */
   @SuppressWarnings("unchecked")
   public <P extends Property, V> P add(P property, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return put(property, new Access<>((Function<T, Object>) getter, (BiConsumer<T, Object>) setter,
         (t, listener) -> adder.accept(t, (ValueListener) listener), (t, listener) -> remover.accept(t, (ValueListener) listener), null, null));
   }

   /** A child list, contained; its listeners (none where the adder is null) hear children go in and out. */
   @SuppressWarnings("unchecked")
   public Property addList(String name, ReferenceStrength strength, Function<T, ?> getter, Inserter<T> inserter, ObjIntConsumer<T> remover,
      BiConsumer<T, ChildListener> adder, BiConsumer<T, ChildListener> listenerRemover)
   {
      return put(new Property(name, nextId(), type, strength, true), new Access<>((Function<T, Object>) getter, null,
         adder == null ? null : (t, listener) -> adder.accept(t, (ChildListener) listener),
         listenerRemover == null ? null : (t, listener) -> listenerRemover.accept(t, (ChildListener) listener), inserter, remover));
   }

   private <P extends Property> P put(P property, Access<T> access)
   {
      properties.add(property);
      accesses.put(property.getId(), access);
      return property;
   }

   public List<Property> getProperties()
   {
      return properties;
   }

   public boolean has(int propertyId)
   {
      return accesses.containsKey(propertyId);
   }

   @SuppressWarnings("unchecked")
   public Object get(ChainContext object, int propertyId)
   {
      return accesses.get(propertyId).getter().apply((T) object);
   }

   @SuppressWarnings("unchecked")
   public boolean set(ChainContext object, int propertyId, Object value)
   {
      return run(propertyId, Access::setter, setter -> setter.accept((T) object, value));
   }

   @SuppressWarnings("unchecked")
   public boolean addListener(ChainContext object, int propertyId, Object listener)
   {
      return run(propertyId, Access::adder, adder -> adder.accept((T) object, listener));
   }

   @SuppressWarnings("unchecked")
   public boolean removeListener(ChainContext object, int propertyId, Object listener)
   {
      return run(propertyId, Access::remover, remover -> remover.accept((T) object, listener));
   }

   @SuppressWarnings("unchecked")
   public boolean insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      return run(propertyId, Access::inserter, inserter -> inserter.insert((T) object, child, index));
   }

   @SuppressWarnings("unchecked")
   public boolean removeChild(ChainContext object, int propertyId, int index)
   {
      return run(propertyId, Access::childRemover, remover -> remover.accept((T) object, index));
   }

   /** Runs the action on the part of the id's access; false where the table holds no such id or the access no such part. */
   private <A> boolean run(int propertyId, Function<Access<T>, A> part, Consumer<A> action)
   {
      Access<T> access = accesses.get(propertyId);
      A found = access == null ? null : part.apply(access);
      if (found != null)
         action.accept(found);
      return found != null;
   }
}
