package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ManagedObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of the value type of parameters, which parameters hold as their "value_type"; also
 * the base of the descriptors whose steps are spelled set the parent, collect the members (the
 * parent's first) and complete the setup, whose objects are made from their instance class, and
 * whose by-id calls go, by the kind of the property, to their typed dispatch on a model object.
 * The typed dispatch of this base knows no id.
 */
public class Descriptor extends TypeDescriptor
{
   public static final Descriptor INSTANCE = new Descriptor("value_type", 703);

   protected Descriptor(String name, int id)
   {
      super(name, id);
   }

   protected Schema getRegistry()
   {
      return Schema.INSTANCE;
   }

   @Override
   protected final void initSuperType()
   {
      initParent();
   }

   /** Step 1 hook: a descriptor with a parent sets it here. */
   public void initParent()
   {
   }

   protected void setParent(TypeDescriptor parent)
   {
      setSuperType(parent);
   }

   @Override
   protected final void collectProperties(List<Property> into)
   {
      collectMembers(into);
   }

   /** Step 2 hook: this base adds the parent's members; an override calls it first, then adds its own. */
   protected void collectMembers(List members)
   {
      if (getSuperType() != null)
         members.addAll(getSuperType().getProperties());
   }

   protected void addMember(Object member, List members)
   {
      members.add(member);
   }

   @Override
   protected final void finishType()
   {
      completeSetup();
   }

   /** Step 3 hook. */
   public void completeSetup()
   {
   }

   /** The model class of the objects; null where the descriptor makes none. */
   public Class getInstanceClass()
   {
      return null;
   }

   public boolean isAbstract()
   {
      return getInstanceClass() == null;
   }

   /** Makes a new object of the instance class. */
   protected ManagedObject createInstance()
   {
      if (isAbstract())
         throw new UnsupportedOperationException(getName() + " creates no objects");
      try
      {
         return (ManagedObject) getInstanceClass().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
         throw new IllegalStateException("cannot create " + getName(), cause);
      }
   }

   @Override
   protected ChainContext createChainContext()
   {
      return (ChainContext) createInstance();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanProperty)
         return getBooleanValue((ModelObject) object, propertyId);
      if (property instanceof StringParameter)
         return getStringValue((ModelObject) object, propertyId);
      return super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanProperty)
         setBooleanValue((ModelObject) object, propertyId, (Boolean) value);
      else if (property instanceof StringParameter)
         setStringValue((ModelObject) object, propertyId, (String) value);
      else
         super.setValue(object, propertyId, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanProperty)
         addBooleanValueListener((ModelObject) object, propertyId, (ValueListener) listener);
      else if (property instanceof StringParameter)
         addStringValueListener((ModelObject) object, propertyId, (ValueListener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanProperty)
         removeBooleanValueListener((ModelObject) object, propertyId, (ValueListener) listener);
      else if (property instanceof StringParameter)
         removeStringValueListener((ModelObject) object, propertyId, (ValueListener) listener);
      else
         super.removeListener(object, propertyId, listener);
   }

   /** Stores the value in the object's field, past its setter. */
   protected void setStringField(ModelObject object, int id, String value)
   {
      throw unknown(id);
   }

   public String getStringValue(ModelObject object, int id)
   {
      throw unknown(id);
   }

   /** Stores the value through the object's change method: heard, not recorded. */
   public void changeStringValue(ModelObject object, int id, String value)
   {
      throw unknown(id);
   }

   public void setStringValue(ModelObject object, int id, String value)
   {
      throw unknown(id);
   }

   public void addStringValueListener(ModelObject object, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void removeStringValueListener(ModelObject object, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   protected void setBooleanField(ModelObject object, int id, boolean value)
   {
      throw unknown(id);
   }

   public boolean getBooleanValue(ModelObject object, int id)
   {
      throw unknown(id);
   }

   public void changeBooleanValue(ModelObject object, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setBooleanValue(ModelObject object, int id, boolean value)
   {
      throw unknown(id);
   }

   public void addBooleanValueListener(ModelObject object, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void removeBooleanValueListener(ModelObject object, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   /** Calls the method or sends the event of the id on the object with the arguments. */
   public Object invokeMethod(ModelObject object, int id, List arguments)
   {
      throw unknown(id);
   }
}
