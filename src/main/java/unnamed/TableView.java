package unnamed;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.Property;

/**
 * A parameter view whose states hold no name: it lists only its own properties, from a
 * {@link PropertyTable}, whose ids the by-id calls of {@link TypeDescriptor} answer.
 */
public abstract class TableView<T> extends ParameterView
{
   private final PropertyTable<T> table = newTable();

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
}
