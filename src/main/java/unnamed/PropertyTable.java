package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The own properties of a descriptor, each with how it is read, written and observed on an object
 * of type T; their ids are given in order from 1. The calls taking an id return false, or
 * {@link #has} is false, for an id the table does not hold, which the descriptor hands on.
 */
public final class PropertyTable<T>
{
   private record Access<T>(Function<T, Object> getter, BiConsumer<T, Object> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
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
      properties.add(property);
      accesses.put(property.getId(), new Access<>((Function<T, Object>) getter, (BiConsumer<T, Object>) setter, adder, remover));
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
      Access<T> access = accesses.get(propertyId);
      if (access != null)
         access.setter().accept((T) object, value);
      return access != null;
   }

   @SuppressWarnings("unchecked")
   public boolean addListener(ChainContext object, int propertyId, Object listener)
   {
      Access<T> access = accesses.get(propertyId);
      if (access != null)
         access.adder().accept((T) object, (ValueListener) listener);
      return access != null;
   }

   @SuppressWarnings("unchecked")
   public boolean removeListener(ChainContext object, int propertyId, Object listener)
   {
      Access<T> access = accesses.get(propertyId);
      if (access != null)
         access.remover().accept((T) object, (ValueListener) listener);
      return access != null;
   }
}
