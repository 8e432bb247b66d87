package unnamed;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A descriptor whose own properties are listed in a {@link PropertyTable}; ids it does not hold go
 * to the superclass.
 */
public abstract class TableDescriptor<T> extends TypeDescriptor
{
   private final PropertyTable<T> table = new PropertyTable<>(this);

   protected TableDescriptor(String name, int id)
   {
      super(name, id);
   }

   protected <V> Property add(String name, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return table.add(name, null, getter, setter, adder, remover);
   }

   protected <V> Property add(String name, ReferenceStrength strength, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return table.add(name, strength, getter, setter, adder, remover);
   }

   protected <P extends Property, V> P add(P property, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return table.add(property, getter, setter, adder, remover);
   }

   protected int nextId()
   {
      return table.nextId();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      into.addAll(table.getProperties());
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      return table.has(propertyId) ? table.get(object, propertyId) : super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      if (!table.set(object, propertyId, value))
         super.setValue(object, propertyId, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      if (!table.addListener(object, propertyId, listener))
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      if (!table.removeListener(object, propertyId, listener))
         super.removeListener(object, propertyId, listener);
   }
}
