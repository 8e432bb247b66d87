/*
 * The widget-spec counterpart of TableDescriptor: subclasses register named properties with
 * getter, setter and listener callbacks, with or without a reference strength. collectProperties
 * appends them after the ones AbstractDeviceWidget collects.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.Property;

/**
 * A widget spec whose own settings are listed in a {@link PropertyTable}, whose ids the by-id calls
 * of {@link TypeDescriptor} answer.
 */
public abstract class TableWidget<T> extends AbstractDeviceWidget
{
   private final PropertyTable<T> table = newTable();

   protected TableWidget(String name, int id)
   {
      super(name, id);
   }

   protected <V> Property add(String name, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      // This is the same as the strength overload called with a null strength.
      return table.add(name, null, getter, setter, adder, remover);
   }

   protected <V> Property add(String name, ReferenceStrength strength, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return table.add(name, strength, getter, setter, adder, remover);
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      // Calling super first keeps the base widget's properties ahead of the table's.
      super.collectProperties(into);
      into.addAll(table.getProperties());
   }
}
