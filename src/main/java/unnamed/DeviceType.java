package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

/**
 * A class of the schema in the spelling of the settings types: initialize the type, collect the
 * fields, finish; its objects are elements it creates itself, and its boolean dispatch is spelled
 * apply, read, set and store. Its fields are observed through the element, by field.
 */
public abstract class DeviceType extends ObjectClass
{
   protected DeviceType(String name, int id)
   {
      super(name, id);
   }

   protected Schema getTypeRegistry()
   {
      return getSchema();
   }

   @Override
   public final void resolveParentClass()
   {
      initializeType();
   }

   /** Step 1 hook: sets the super type. */
   public void initializeType()
   {
   }

   @Override
   protected final void collectParameters(List parameters)
   {
      collectFields(parameters);
   }

   /** Step 2 hook: this base adds the super type's fields; an override calls it first. */
   protected void collectFields(List fields)
   {
      super.collectParameters(fields);
   }

   protected void addField(Property field, List fields)
   {
      addParameter(field, fields);
   }

   protected void setAttribute(String name, Object value)
   {
      setProperty(name, value);
   }

   public abstract boolean hasDefaultInstance();

   /** The shared element holding the defaults. */
   public abstract Element getDefaultValue();

   public abstract boolean isTopLevel();

   /** The name the elements are stored under. */
   public abstract String getElementName();

   protected abstract Element createElement();

   @Override
   protected ChainContext createChainContext()
   {
      return (ChainContext) createElement();
   }

   @Override
   protected void assignBoolean(Device device, int id, boolean value)
   {
      applyBooleanField(device, id, value);
   }

   @Override
   public boolean getBoolean(Device device, int id)
   {
      return readBooleanField(device, id);
   }

   @Override
   public void updateBoolean(Device device, int id, boolean value)
   {
      storeBooleanField(device, id, value);
   }

   @Override
   public void setBoolean(Device device, int id, boolean value)
   {
      setBooleanField(device, id, value);
   }

   @Override
   public void addBooleanListener(Device device, int id, Listener listener)
   {
      Property field = getProperty(id);
      if (field == null)
         super.addBooleanListener(device, id, listener);
      else
         ((ObservableElement) device).addFieldListener(field, listener);
   }

   @Override
   public void removeBooleanListener(Device device, int id, Listener listener)
   {
      Property field = getProperty(id);
      if (field == null)
         super.removeBooleanListener(device, id, listener);
      else
         ((ObservableElement) device).removeFieldListener(field, listener);
   }

   protected void applyBooleanField(Device device, int id, boolean value)
   {
      super.assignBoolean(device, id, value);
   }

   public boolean readBooleanField(Device device, int id)
   {
      return super.getBoolean(device, id);
   }

   public void setBooleanField(Device device, int id, boolean value)
   {
      super.setBoolean(device, id, value);
   }

   public void storeBooleanField(Device device, int id, boolean value)
   {
      super.updateBoolean(device, id, value);
   }

   public void applyAutomationField(Device device, int id, AutomationValue value)
   {
      throw unknown(id);
   }

   public void setAutomationField(Device device, int id, AutomationValue value)
   {
      throw unknown(id);
   }
}
