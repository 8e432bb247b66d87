package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

/**
 * A class of the schema: a descriptor whose steps are spelled resolve the parent class, collect
 * the parameters (the parent's first) and initialize, whose objects are made from its instance
 * class, and whose by-id calls go, by the kind of the parameter, to its typed dispatch on a
 * {@link Device}. The typed dispatch of this base knows no id.
 */
public abstract class ObjectClass extends TypeDescriptor
{
   private final Map<String, Object> properties = new HashMap<>();

   protected ObjectClass(String name, int id)
   {
      super(name, id);
   }

   /** The schema the classes are looked up in. */
   protected Schema getSchema()
   {
      return Schema.INSTANCE;
   }

   @Override
   protected final void initSuperType()
   {
      resolveParentClass();
   }

   /** Step 1 hook: a class with a parent sets it here. */
   public void resolveParentClass()
   {
   }

   protected void setParentClass(TypeDescriptor parentClass)
   {
      setSuperType(parentClass);
   }

   @Override
   protected final void collectProperties(List<Property> into)
   {
      collectParameters(into);
   }

   /** Step 2 hook: this base adds the parent's parameters; an override calls it first, then adds its own. */
   protected void collectParameters(List parameters)
   {
      if (getSuperType() != null)
         parameters.addAll(getSuperType().getProperties());
   }

   protected void addParameter(Property parameter, List parameters)
   {
      parameters.add(parameter);
   }

   /** Sets a named flag of the class, such as "not_engine". */
   protected void setProperty(String name, Object value)
   {
      properties.put(name, value);
   }

   @Override
   public void finishType()
   {
      initialize();
   }

   /** Step 3 hook. */
   public void initialize()
   {
   }

   /** The model class of the objects; null for a class whose objects are not made through it. */
   public Class getInstanceClass()
   {
      return null;
   }

   /** The category the class is listed under; null for none. */
   public String getCategory()
   {
      return null;
   }

   @Override
   protected ChainContext createChainContext()
   {
      if (getInstanceClass() == null)
         return super.createChainContext();
      try
      {
         return (ChainContext) getInstanceClass().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
         throw new IllegalStateException("cannot create " + getName(), cause);
      }
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanField)
         return getBoolean((Device) object, propertyId);
      if (property instanceof LinkEvent)
         return getElement((Device) object, propertyId);
      return super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanField)
         setBoolean((Device) object, propertyId, (Boolean) value);
      else if (property instanceof LinkEvent)
         assignElement((Device) object, propertyId, (Element) value);
      else
         super.setValue(object, propertyId, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanField)
         addBooleanListener((Device) object, propertyId, (Listener) listener);
      else if (property instanceof EventField)
         addEventListener((Device) object, propertyId, (Listener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      Property property = getProperty(propertyId);
      if (property instanceof BooleanField)
         removeBooleanListener((Device) object, propertyId, (Listener) listener);
      else if (property instanceof EventField)
         removeEventListener((Device) object, propertyId, (Listener) listener);
      else
         super.removeListener(object, propertyId, listener);
   }

   /** Stores the value in the object's field, past its setter. */
   protected void assignBoolean(Device device, int id, boolean value)
   {
      throw unknown(id);
   }

   public boolean getBoolean(Device device, int id)
   {
      throw unknown(id);
   }

   /** Stores the value through the object's update method. */
   public void updateBoolean(Device device, int id, boolean value)
   {
      throw unknown(id);
   }

   /** Stores the value through the object's setter. */
   public void setBoolean(Device device, int id, boolean value)
   {
      throw unknown(id);
   }

   public void addBooleanListener(Device device, int id, Listener listener)
   {
      throw unknown(id);
   }

   public void removeBooleanListener(Device device, int id, Listener listener)
   {
      throw unknown(id);
   }

   /** Stores the element in the object's field. */
   protected void assignElement(Device device, int id, Element element)
   {
      throw unknown(id);
   }

   public Element getElement(Device device, int id)
   {
      throw unknown(id);
   }

   protected Object createEvent(Device device, int id, Object[] args)
   {
      throw unknown(id);
   }

   protected void fireEvent(Device device, int id, Object event)
   {
      throw unknown(id);
   }

   protected void addEventListener(Device device, int id, Listener listener)
   {
      throw unknown(id);
   }

   protected void removeEventListener(Device device, int id, Listener listener)
   {
      throw unknown(id);
   }
}
