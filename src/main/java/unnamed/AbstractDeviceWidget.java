/*
 * Turns a widget descriptor's by-id calls into typed device calls. When usesDevice answers true
 * and getProperty knows the id, getValue, setValue, addListener and removeListener cast the object
 * to CellStateBase. They then pick the flag call for a BooleanField and the reference call for any
 * other property kind. In every other case they go to TypeDescriptor. Each typed call throws what
 * unknown(id) gives until a subclass overrides the ones for its own ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Property;

/**
 * Base of the widget descriptors. A widget type that shows a device (usesDevice) adds its
 * parameters in addParameters and reads, writes and observes its device's values by id in typed
 * calls (flags, references), which know no id at this level; by-id calls through the descriptor go
 * to them by the property's kind.
 */
public abstract class AbstractDeviceWidget extends TypeDescriptor
{
   /** The parameters registerParameters adds. */
   protected final List<Property> defaultParameters = new ArrayList<>();

   protected AbstractDeviceWidget(String name, int id)
   {
      super(name, id);
   }

   /**
    * The descriptor's property list holds just what addParameters puts in it, so an addParameters
    * that adds nothing leaves this level with no properties.
    */
   @Override
   protected void collectProperties(List<Property> into)
   {
      addParameters(into);
   }

   public void registerParameters()
   {
   }

   /** An override adds the parameters of its super class first, then its own. */
   protected void addParameters(List list)
   {
   }

   /**
    * Appends without a duplicate check, so adding one parameter twice lists it twice.
    */
   protected void addParameter(Property parameter, List list)
   {
      list.add(parameter);
   }

   public void reset()
   {
   }

   /**
    * Null until a widget type overrides it.
    */
   public Class getDeviceClass()
   {
      return null;
   }

   /**
    * False here, which sends every by-id call below to TypeDescriptor; a subclass returns true to
    * route the ids it knows to the typed device calls.
    */
   public boolean usesDevice()
   {
      return false;
   }

   public boolean isExpandable()
   {
      return false;
   }

   public String getTypeName()
   {
      return getName();
   }

   /** An object of the type, as the widget shows it. */
   public ChainContext getObject()
   {
      // Goes through createObject, so a subclass that overrides createObject changes what
      // getObject hands out too.
      return createObject();
   }

   protected ChainContext createObject()
   {
      return createChainContext();
   }

   @Override
   protected ChainContext createChainContext()
   {
      return usesDevice() ? createObject() : super.createChainContext();
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      // Without a device the lookup is skipped, so the id is never checked against this
      // descriptor's properties.
      Property property = usesDevice() ? getProperty(id) : null;
      if (property == null)
         return super.getValue(object, id);
      // A BooleanField is read through getDeviceFlag and the boolean is boxed; any other kind is
      // read as a reference. The cast picks the CellStateBase overloads, and an object of another
      // class fails it.
      return property instanceof BooleanField ? getDeviceFlag((CellStateBase) object, id) : getDeviceReference((CellStateBase) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      // For a BooleanField the value must be a non-null Boolean, since the cast unboxes it; for
      // any other kind it must be a ChainContext or null.
      Property property = usesDevice() ? getProperty(id) : null;
      if (property == null)
         super.setValue(object, id, value);
      else if (property instanceof BooleanField)
         setDeviceFlag((CellStateBase) object, id, (Boolean) value);
      else
         setDeviceReferenceValue((CellStateBase) object, id, (ChainContext) value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      // The listener must be a ValueListener: setDeviceEpg takes it for a BooleanField,
      // bindDeviceEpg for any other kind.
      Property property = usesDevice() ? getProperty(id) : null;
      if (property == null)
         super.addListener(object, id, listener);
      else if (property instanceof BooleanField)
         setDeviceEpg((CellStateBase) object, id, (ValueListener) listener);
      else
         bindDeviceEpg((CellStateBase) object, id, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      // Removal picks applyDeviceEpg or applyDeviceEpgOf by the same kind test addListener uses.
      Property property = usesDevice() ? getProperty(id) : null;
      if (property == null)
         super.removeListener(object, id, listener);
      else if (property instanceof BooleanField)
         applyDeviceEpg((CellStateBase) object, id, (ValueListener) listener);
      else
         applyDeviceEpgOf((CellStateBase) object, id, (ValueListener) listener);
   }

   /**
    * The CellStateBase overloads, the ones the by-id routing calls; each fails with what
    * unknown(id) gives until overridden.
    */
   public boolean getDeviceFlag(CellStateBase object, int id) { throw unknown(id); }
   public void setDeviceFlag(CellStateBase object, int id, boolean value) { throw unknown(id); }
   public void setDeviceBooleanValue(CellStateBase object, int id, boolean value) { throw unknown(id); }
   protected void applyDeviceBoolean(CellStateBase object, int id, boolean value) { throw unknown(id); }
   public void setDeviceEpg(CellStateBase object, int id, ValueListener listener) { throw unknown(id); }
   public void applyDeviceEpg(CellStateBase object, int id, ValueListener listener) { throw unknown(id); }
   public ChainContext getDeviceReference(CellStateBase object, int id) { throw unknown(id); }
   protected void setDeviceReference(CellStateBase object, int id, ChainContext value) { throw unknown(id); }
   public void setDeviceReferenceValue(CellStateBase object, int id, ChainContext value) { throw unknown(id); }
   public void linkDeviceReference(CellStateBase object, int id, ChainContext value) { throw unknown(id); }
   protected void bindDeviceEpg(CellStateBase object, int id, ValueListener listener) { throw unknown(id); }
   protected void applyDeviceEpgOf(CellStateBase object, int id, ValueListener listener) { throw unknown(id); }

   /**
    * CoreObject overloads of the same calls; the routing above never picks them, as it casts to
    * CellStateBase, so only direct calls reach them.
    */
   public boolean getDeviceFlag(CoreObject object, int id) { throw unknown(id); }
   public void setDeviceFlag(CoreObject object, int id, boolean value) { throw unknown(id); }
   public void setDeviceBooleanValue(CoreObject object, int id, boolean value) { throw unknown(id); }
   protected void applyDeviceBoolean(CoreObject object, int id, boolean value) { throw unknown(id); }
   public void setDeviceEpg(CoreObject object, int id, ValueListener listener) { throw unknown(id); }
   public void applyDeviceEpg(CoreObject object, int id, ValueListener listener) { throw unknown(id); }
   public ChainContext getDeviceReference(CoreObject object, int id) { throw unknown(id); }
   protected void setDeviceReference(CoreObject object, int id, ChainContext value) { throw unknown(id); }
   public void setDeviceReferenceValue(CoreObject object, int id, ChainContext value) { throw unknown(id); }
   public void linkDeviceReference(CoreObject object, int id, ChainContext value) { throw unknown(id); }
   protected void bindDeviceEpg(CoreObject object, int id, ValueListener listener) { throw unknown(id); }
   protected void applyDeviceEpgOf(CoreObject object, int id, ValueListener listener) { throw unknown(id); }
}
