package unnamed;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A parameter view whose states hold no name: it lists only its own properties, from a
 * {@link PropertyTable}; ids it does not hold go to the superclass.
 */
public abstract class TableView<T> extends ParameterView
{
   private final PropertyTable<T> table = new PropertyTable<>(this);

   protected TableView(String name, int id)
   {
      super(name, id);
   }

   protected <V> Property add(String name, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return table.add(name, null, getter, setter, adder, remover);
   }

   @Override
   protected void collectParameters(List<Property> parameters)
   {
      parameters.addAll(table.getProperties());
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
