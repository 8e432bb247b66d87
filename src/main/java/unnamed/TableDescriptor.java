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
 * A descriptor whose own properties are listed with how each is read, written and observed on an
 * object of type T; their ids are given in order from 1. Ids it does not hold go to the superclass.
 */
public abstract class TableDescriptor<T> extends TypeDescriptor
{
   private record Access<T>(Function<T, Object> getter, BiConsumer<T, Object> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
   }

   private final List<Property> own = new ArrayList<>();
   private final Map<Integer, Access<T>> accesses = new HashMap<>();

   protected TableDescriptor(String name, int id)
   {
      super(name, id);
   }

   protected <V> Property add(String name, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return add(name, null, getter, setter, adder, remover);
   }

   /** A reference property of the given strength; a strong one owns its object. */
   @SuppressWarnings("unchecked")
   protected <V> Property add(String name, ReferenceStrength strength, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      Property property = new Property(name, own.size() + 1, this, strength, false);
      own.add(property);
      accesses.put(property.getId(), new Access<>((Function<T, Object>) getter, (BiConsumer<T, Object>) setter, adder, remover));
      return property;
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      into.addAll(own);
   }

   @Override
   @SuppressWarnings("unchecked")
   public Object getValue(ChainContext object, int propertyId)
   {
      Access<T> access = accesses.get(propertyId);
      return access == null ? super.getValue(object, propertyId) : access.getter().apply((T) object);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      Access<T> access = accesses.get(propertyId);
      if (access == null)
         super.setValue(object, propertyId, value);
      else
         access.setter().accept((T) object, value);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      Access<T> access = accesses.get(propertyId);
      if (access == null)
         super.addListener(object, propertyId, listener);
      else
         access.adder().accept((T) object, (ValueListener) listener);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      Access<T> access = accesses.get(propertyId);
      if (access == null)
         super.removeListener(object, propertyId, listener);
      else
         access.remover().accept((T) object, (ValueListener) listener);
   }
}
