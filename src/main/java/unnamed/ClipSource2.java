/*
 * Adapts the typed-property descriptor base to a widget descriptor. The base's three final
 * type-building hooks forward to resetFields, collectFields and finishRegistration, which
 * subclasses override instead. Generic get, set and listener calls by id look the property up on
 * this descriptor: a found id goes to the core typed call for its kind, and an unfound id goes to
 * the base. Objects are made by reflection only when a subclass declares itself instantiable.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Property;

/**
 * A widget descriptor whose steps are spelled resetFields (it applies the default mode),
 * collectFields and finishRegistration; its objects' fields are read, written and observed by id
 * in typed calls (boolean, object), which know no id at this level. By-id calls through the
 * descriptor go to the typed call of the property's kind. The type views of a snapshot hand it out.
 */
public abstract class ClipSource2 extends BaseCellWidgetSpec
{
   /**
    * Every descriptor starts in this mode until applyMode changes it.
    */
   public static final int DEFAULT_MODE = 0;

   private int mode = DEFAULT_MODE;

   protected ClipSource2(String name, int id)
   {
      super(name, id);
   }

   /**
    * Final, so subclasses cannot override this hook past the forward and customise only the named
    * steps.
    */
   @Override
   protected final void initSuperType()
   {
      resetFields();
   }

   @Override
   protected final void collectProperties(List<Property> into)
   {
      collectFields(into);
   }

   @Override
   protected final void finishType()
   {
      finishRegistration();
   }

   public void resetFields()
   {
   }

   /**
    * Only writes the field; nothing here reacts to a mode change, and the value is read back only
    * through getMode.
    */
   protected void applyMode(int mode)
   {
      this.mode = mode;
   }

   public int getMode()
   {
      return mode;
   }

   /** An override adds the fields of its super class first, then its own. */
   protected void collectFields(List list)
   {
   }

   /**
    * Appends in call order, so the order of addField calls in collectFields is the order of the
    * collected properties.
    */
   protected void addField(Property field, List list)
   {
      list.add(field);
   }

   public void finishRegistration()
   {
   }

   /**
    * Null here; a subclass that returns true from isInstantiable must also return a class with a
    * no-argument constructor that yields a ChainContext.
    */
   public Class getObjectClass()
   {
      return null;
   }

   public boolean isInstantiable()
   {
      return false;
   }

   public String getPackagePath()
   {
      return null;
   }

   /** An instantiable type creates an object of its object class. */
   @Override
   protected ChainContext createChainContext()
   {
      // Non-instantiable descriptors, the default here, leave object creation to the base.
      if (!isInstantiable())
         return super.createChainContext();
      try
      {
         return (ChainContext) getObjectClass().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         // A missing, inaccessible or throwing constructor surfaces as an unchecked
         // IllegalStateException that wraps the reflective cause.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      Property field = getProperty(id);
      if (field == null)
         return super.getValue(object, id);
      // Any kind other than BooleanField is read as an object value. The object must be a
      // CoreObject or the cast fails, and the boolean result is boxed.
      return field instanceof BooleanField ? getCoreBooleanValue((CoreObject) object, id) : getCoreObjectValue((CoreObject) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      Property field = getProperty(id);
      // For a boolean field the value must be a non-null Boolean, since it is unboxed; for any
      // other kind it must be a ChainContext or null.
      if (field == null)
         super.setValue(object, id, value);
      else if (field instanceof BooleanField)
         setCoreBooleanValue((CoreObject) object, id, (Boolean) value);
      else
         setCoreObjectValue((CoreObject) object, id, (ChainContext) value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      // Known ids, whatever their kind, register through the single core listener call, so the
      // listener must be a ValueListener.
      if (getProperty(id) == null)
         super.addListener(object, id, listener);
      else
         addCoreValueListener((CoreObject) object, id, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      if (getProperty(id) == null)
         super.removeListener(object, id, listener);
      else
         removeCoreValueListener((CoreObject) object, id, (ValueListener) listener);
   }

   /**
    * The cell-state, structured and core typed calls below each throw unknown(id), so a subclass
    * overrides the ones for the ids it defines.
    */
   public boolean getBooleanValue(CellStateBase object, int id) { throw unknown(id); }
   public void setBooleanValue(CellStateBase object, int id, boolean value) { throw unknown(id); }
   public void initBooleanValue(CellStateBase object, int id, boolean value) { throw unknown(id); }
   protected void assignBooleanValue(CellStateBase object, int id, boolean value) { throw unknown(id); }
   public ChainContext getObjectValue(CellStateBase object, int id) { throw unknown(id); }
   protected void setObjectValue(CellStateBase object, int id, ChainContext value) { throw unknown(id); }
   public void addValueListener(CellStateBase object, int id, ValueListener listener) { throw unknown(id); }
   public void removeValueListener(CellStateBase object, int id, ValueListener listener) { throw unknown(id); }

   public ChainContext getStructuredObjectValue(StructuredObject object, int id) { throw unknown(id); }
   protected void setStructuredObjectValue(StructuredObject object, int id, ChainContext value) { throw unknown(id); }

   public boolean getCoreBooleanValue(CoreObject object, int id) { throw unknown(id); }
   public void setCoreBooleanValue(CoreObject object, int id, boolean value) { throw unknown(id); }
   public void initCoreBooleanValue(CoreObject object, int id, boolean value) { throw unknown(id); }
   protected void assignCoreBooleanValue(CoreObject object, int id, boolean value) { throw unknown(id); }
   public ChainContext getCoreObjectValue(CoreObject object, int id) { throw unknown(id); }
   protected void setCoreObjectValue(CoreObject object, int id, ChainContext value) { throw unknown(id); }
   public void addCoreValueListener(CoreObject object, int id, ValueListener listener) { throw unknown(id); }
   public void removeCoreValueListener(CoreObject object, int id, ValueListener listener) { throw unknown(id); }
}
