package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A type singleton: it names a model class, lists its properties, creates its objects and reads,
 * writes and observes their properties by id. Its set-up runs in three steps, in order: set the
 * super type, collect the properties (the super type's first), finish. Ids a descriptor does not
 * know go to its superclass; this base knows none.
 */
public abstract class TypeDescriptor implements ContextRef, Bindable2
{
   private final String name;
   private final int id;
   private TypeDescriptor superType;
   private List<Property> properties;
   private int stepsDone;
   /** The own properties a subclass lists in a table (TableDescriptor, TableWidget, TableView), or null. */
   private PropertyTable<?> table;

   protected TypeDescriptor(String name, int id)
   {
      this.name = name;
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public int getId()
   {
      return id;
   }

   public TypeDescriptor getSuperType()
   {
      return superType;
   }

   protected void setSuperType(TypeDescriptor superType)
   {
      this.superType = superType;
   }

   /** Step 1 hook: a descriptor with a super type sets it here. */
   protected void initSuperType()
   {
   }

   /** Step 2 hook: an override adds the super type's properties first, then its own. */
   protected void collectProperties(List<Property> into)
   {
   }

   /** Step 3 hook. */
   protected void finishType()
   {
   }

   public final void runSuperTypeStep()
   {
      initSuperType();
      stepsDone = Math.max(stepsDone, 1);
   }

   public final void runCollectStep()
   {
      assert Asserts.check(stepsDone >= 1);
      List<Property> collected = new ArrayList<>();
      collectProperties(collected);
      properties = Collections.unmodifiableList(collected);
      stepsDone = Math.max(stepsDone, 2);
   }

   public final void runFinishStep()
   {
      assert Asserts.check(stepsDone >= 2);
      finishType();
      stepsDone = 3;
   }

   /** The module passes' spellings of the three steps: prepare, link, finish. */
   public void prepare()
   {
      runSuperTypeStep();
   }

   public void link()
   {
      runCollectStep();
   }

   public void finish()
   {
      runFinishStep();
   }

   /** The same three steps as a theme module spells them: declare, resolve, complete. */
   public void declare()
   {
      runSuperTypeStep();
   }

   public void resolve()
   {
      runCollectStep();
   }

   public void complete()
   {
      runFinishStep();
   }

   /** How many of the three steps have run. */
   public int getStepsDone()
   {
      return stepsDone;
   }

   public List<Property> getProperties()
   {
      if (properties == null)
      {
         if (stepsDone < 1)
            runSuperTypeStep();
         runCollectStep();
      }
      return properties;
   }

   public Property getProperty(int propertyId)
   {
      for (Property property : getProperties())
         if (property.getId() == propertyId)
            return property;
      return null;
   }

   /** A table for the subclass's own properties; the by-id calls here, at the end of the chain, answer its ids. */
   <T> PropertyTable<T> newTable()
   {
      PropertyTable<T> created = new PropertyTable<>(this);
      table = created;
      return created;
   }

   /** Creates the model object; a descriptor of an abstract type leaves this as it is. */
   protected ChainContext createChainContext()
   {
      throw new UnsupportedOperationException(name + " creates no objects");
   }

   /** Creates a model object of this type in the given document. */
   public ChainContext createInstance(Document document)
   {
      ChainContext object = createChainContext();
      object.attach(this, document);
      return object;
   }

   public Object getValue(ChainContext object, int propertyId)
   {
      if (table != null && table.has(propertyId))
         return table.get(object, propertyId);
      throw unknown(propertyId);
   }

   public void setValue(ChainContext object, int propertyId, Object value)
   {
      if (table == null || !table.set(object, propertyId, value))
         throw unknown(propertyId);
   }

   public void insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      if (table == null || !table.insertChild(object, propertyId, index, child))
         throw unknown(propertyId);
   }

   public void removeChild(ChainContext object, int propertyId, int index)
   {
      if (table == null || !table.removeChild(object, propertyId, index))
         throw unknown(propertyId);
   }

   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      if (table == null || !table.addListener(object, propertyId, listener))
         throw unknown(propertyId);
   }

   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      if (table == null || !table.removeListener(object, propertyId, listener))
         throw unknown(propertyId);
   }

   protected final IllegalArgumentException unknown(int propertyId)
   {
      return new IllegalArgumentException(name + " has no property " + propertyId);
   }

   @Override
   public String toString()
   {
      return name;
   }
}
