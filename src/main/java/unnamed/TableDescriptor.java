/*
 * Lets a descriptor subclass declare its own properties by registering getter, setter and listener
 * callbacks in a private PropertyTable. collectProperties then appends the table's properties
 * after those the superclass collects, so the table's entries always come last.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;

import com.drarovan.ramona.core.Property;

/**
 * A descriptor whose own properties are listed in a {@link PropertyTable}, whose ids the by-id calls
 * of {@link TypeDescriptor} answer.
 */
public abstract class TableDescriptor<T> extends TypeDescriptor
{
   /**
    * This field initializer runs only after super(name, id) returns, so the table is still null
    * while the base constructor runs.
    */
   private final PropertyTable<T> table = newTable();

   protected TableDescriptor(String name, int id)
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

   /**
    * Registers a property that is already built rather than a name, and returns it as its own type
    * P so the caller keeps the subtype.
    */
   protected <P extends Property, V> P add(P property, Function<T, V> getter, BiConsumer<T, V> setter,
      BiConsumer<T, ValueListener> adder, BiConsumer<T, ValueListener> remover)
   {
      return table.add(property, getter, setter, adder, remover);
   }

   /**
    * List properties take an inserter, an index-based remover and child listeners instead of a
    * setter.
    */
   protected Property addList(String name, ReferenceStrength strength, Function<T, ?> getter, PropertyTable.Inserter<T> inserter,
      ObjIntConsumer<T> remover, BiConsumer<T, ChildListener> adder, BiConsumer<T, ChildListener> listenerRemover)
   {
      return table.addList(name, strength, getter, inserter, remover, adder, listenerRemover);
   }

   protected int nextId()
   {
      return table.nextId();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      // The superclass properties are added first; reversing these two lines would put the table's
      // entries ahead of them.
      super.collectProperties(into);
      into.addAll(table.getProperties());
   }
}
