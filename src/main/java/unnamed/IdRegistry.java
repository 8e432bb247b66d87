package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ObjectNode;
import com.drarovan.ramona.core.Property;

/**
 * Base of the descriptors of object-valued states (the widget theme's): it owns the slots of ids
 * 8078 to 8130, 10658 and 11522, which the state holds as an {@link ObjectNode}, and hands the
 * property calls by id to the slot calls. Its parameters are collected in the collect step, the
 * subclass's after its own dialog styles; an id no descriptor owns is unknown.
 */
public abstract class IdRegistry extends TypeDescriptor
{
   /** The parameters collected by {@link #initialize()}. */
   protected final List ALL_PARAMETERS = new ArrayList();

   protected IdRegistry(String name, int id)
   {
      super(name, id);
   }

   protected static void addParameter(Property parameter, List parameters)
   {
      assert Asserts.check(parameter != null);
      parameters.add(parameter);
   }

   /** Collects the parameters into {@link #ALL_PARAMETERS}. */
   public void initialize()
   {
      collectParameters(ALL_PARAMETERS);
   }

   protected void collectParameters(List parameters)
   {
      addParameter(getDialogStyles(), parameters);
   }

   public void finishInitialization()
   {
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void collectProperties(List<Property> into)
   {
      ALL_PARAMETERS.clear();
      initialize();
      into.addAll(ALL_PARAMETERS);
   }

   @Override
   protected void finishType()
   {
      finishInitialization();
   }

   public abstract ObjectParameter getDialogStyles();

   public abstract Class getValueClass();

   public boolean isSingleton()
   {
      return false;
   }

   public abstract Binding getDefaultObject();

   protected abstract Binding createObject();

   public abstract ChainContext getDefaultValue();

   protected abstract ChainContext createValue();

   @Override
   protected ChainContext createChainContext()
   {
      return createValue();
   }

   private static boolean owns(int id)
   {
      return id >= 8078 && id <= 8130 || id == 10658 || id == 11522;
   }

   /** Reads a slot this base owns; a subclass's override hands the ids it does not know here. */
   public ChainContext getSlot(Binding object, int id)
   {
      return read((ObjectNode) object, id);
   }

   protected void setSlot(Binding object, int id, ChainContext value)
   {
      store((ObjectNode) object, id, value);
   }

   public ChainContext readSlot(ObjectNode node, int id)
   {
      return read(node, id);
   }

   protected void storeSlot(ObjectNode node, int id, ChainContext value)
   {
      store(node, id, value);
   }

   private ChainContext read(ObjectNode node, int id)
   {
      if (!owns(id))
         throw unknown(id);
      return node.getSlotValue(id);
   }

   private void store(ObjectNode node, int id, ChainContext value)
   {
      if (!owns(id))
         throw unknown(id);
      node.putSlotValue(id, value);
   }

   /** Only the subclasses' bindable slots take values as views, are applied and bound. */
   public void setSlotValue(ObjectNode node, int id, ChainContext value)
   {
      throw unknown(id);
   }

   public void applySlot(ObjectNode node, int id, ChainContext value)
   {
      throw unknown(id);
   }

   protected void bindSlot(ObjectNode node, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   protected void unbindSlot(ObjectNode node, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      return getSlot((Binding) object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      setSlot((Binding) object, propertyId, (ChainContext) value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      bindSlot((ObjectNode) object, propertyId, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      unbindSlot((ObjectNode) object, propertyId, (ValueListener) listener);
   }
}
