/*
 * Forms the base for parameter descriptors, fixing the order of a descriptor's setup and routing
 * by-id value and listener access to typed methods. The callbacks initSuperType, collectProperties
 * and finishType are final and only call the hooks initParameters, addParameters and resetState,
 * so subclasses customise setup solely through those hooks. getValue, setValue, addListener and
 * removeListener look up the Property for an id, choose a typed method by that Property's class
 * and hand any other kind to TypeDescriptor. Every typed method here throws whatever unknown(id)
 * returns, so an id a subclass declares works only once the matching typed methods are overridden.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.Property;

/**
 * Base of the parameter descriptors ("atoms"). Its three steps run the atom's own hooks: step 1
 * {@link #initParameters()}, step 2 {@link #addParameters(List)}, step 3 {@link #resetState()}. It
 * creates an object of the atom's {@link #getStateClass()} and reads, writes and observes a
 * property by id through the atom's typed dispatch, chosen by the property's kind. Ids the atom
 * does not know reach this base, which throws IllegalArgumentException.
 */
public abstract class ParameterAtom extends TypeDescriptor
{
   /** The default settings of an atom: no super type. */
   protected static final TypeDescriptor DEFAULT_SETTINGS = null;

   /**
    * Adds nothing to TypeDescriptor's constructor; the property list is built in
    * collectProperties, not here.
    */
   protected ParameterAtom(String name, int id)
   {
      super(name, id);
   }

   /**
    * Final so a subclass cannot bypass the step-1 hook; initialize is the method in this class
    * that calls setSuperType.
    */
   @Override
   protected final void initSuperType()
   {
      initParameters();
   }

   @Override
   protected final void collectProperties(List<Property> into)
   {
      // Inherited properties enter the list first and the atom's after them; with the base
      // addParameters, the list ends with getValueType() then getNormalizedValue().
      super.collectProperties(into);
      addParameters(into);
   }

   /**
    * Final like the other two steps, so resetState is the only way a subclass takes part in step
    * 3.
    */
   @Override
   protected final void finishType()
   {
      resetState();
   }

   /** Step 1 hook: an atom applies its settings here. */
   public void initParameters()
   {
   }

   /** Applies settings: they name the atom's super type. */
   protected void initialize(TypeDescriptor superType)
   {
      setSuperType(superType);
   }

   /** Step 2 hook: the parameters every atom has, then (in an override) the atom's own. */
   protected void addParameters(List list)
   {
      // Both abstract getters are called during collection, so a subclass must be able to answer
      // them then; an override that skips super.addParameters leaves both out of the list.
      addParameter(getValueType(), list);
      addParameter(getNormalizedValue(), list);
   }

   /**
    * Appends at the end, so the order of calls sets the order of parameters in the list.
    */
   protected void addParameter(Property parameter, List list)
   {
      list.add(parameter);
   }

   /** Step 3 hook. */
   public void resetState()
   {
   }

   public abstract ObjectParameter getValueType();

   public abstract ActionDescriptor getNormalizedValue();

   /** The model class whose objects this atom describes and creates. */
   public abstract Class getStateClass();

   public abstract String getCategoryName();

   /**
    * Builds the state object reflectively through the state class's no-argument constructor, found
    * with getDeclaredConstructor. A missing constructor, an inaccessible one, an abstract class or
    * a constructor that throws each surface as a ReflectiveOperationException and are rethrown as
    * IllegalStateException naming the atom and the class; a state class that is not a ChainContext
    * instead fails the cast with ClassCastException.
    */
   @Override
   protected ChainContext createChainContext()
   {
      try
      {
         return (ChainContext) getStateClass().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(getName() + " cannot create " + getStateClass(), e);
      }
   }

   /**
    * Tests the property's class in a fixed order, int, double, string, boolean, and takes the
    * first match; a primitive result is boxed, so an int getter returning 5 makes this return
    * Integer 5. A property of none of these kinds, or a null from getProperty (instanceof is false
    * for null), falls through to TypeDescriptor.getValue.
    */
   @Override
   public Object getValue(ChainContext object, int id)
   {
      Property property = getProperty(id);
      // Widening to ChainCopyBase makes each typed call below bind at compile time to its
      // ChainCopyBase overload rather than to getIntField(ChainContext, int), which would be the
      // more specific match for a ChainContext argument; setValue and the listener methods widen
      // the same way.
      ChainCopyBase target = object;
      if (property instanceof IntParameter)
         return getIntField(target, id);
      if (property instanceof DoubleParameter2)
         return getDoubleField(target, id);
      if (property instanceof StringParameter)
         return getStringField(target, id);
      if (property instanceof BooleanField)
         return getBooleanField2(target, id);
      return super.getValue(object, id);
   }

   /**
    * Casts the value to the property's box type and unboxes it for the typed setter, so Integer 3
    * for an int property reaches setIntValue as 3. A null value for an int, double or boolean
    * property throws NullPointerException on unboxing, and a value of another box type, such as
    * Double for an int property, throws ClassCastException before any setter runs.
    */
   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      Property property = getProperty(id);
      ChainCopyBase target = object;
      if (property instanceof IntParameter)
         setIntValue(target, id, (Integer) value);
      else if (property instanceof DoubleParameter2)
         setDoubleValue(target, id, (Double) value);
      else if (property instanceof StringParameter)
         setStringValue(target, id, (String) value);
      else if (property instanceof BooleanField)
         setBooleanValue(target, id, (Boolean) value);
      else
         super.setValue(object, id, value);
   }

   /**
    * Chooses by property kind in the same order as getValue; a listener that is not a
    * ValueListener throws ClassCastException at the cast, while null passes the cast and reaches
    * the typed method.
    */
   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      Property property = getProperty(id);
      ChainCopyBase target = object;
      if (property instanceof IntParameter)
         setBinaryValue(target, id, (ValueListener) listener);
      else if (property instanceof DoubleParameter2)
         setDataSetting(target, id, (ValueListener) listener);
      else if (property instanceof StringParameter)
         setBinaryAttribute(target, id, (ValueListener) listener);
      else if (property instanceof BooleanField)
         setExpressionValue2(target, id, (ValueListener) listener);
      else
         super.addListener(object, id, listener);
   }

   /**
    * Uses the same kind test and cast as addListener, so removal for an id reaches the remove
    * method paired with the add method addListener chose for that id.
    */
   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      Property property = getProperty(id);
      ChainCopyBase target = object;
      if (property instanceof IntParameter)
         setBinaryField(target, id, (ValueListener) listener);
      else if (property instanceof DoubleParameter2)
         setDataValue(target, id, (ValueListener) listener);
      else if (property instanceof StringParameter)
         setBinaryProperty(target, id, (ValueListener) listener);
      else if (property instanceof BooleanField)
         setDataSetting2(target, id, (ValueListener) listener);
      else
         super.removeListener(object, id, listener);
   }

   /**
    * Typed dispatch on parameters. This base knows none of the ids.
    */
   protected Object createObject(ParameterObject target, int id, Object[] args)
   {
      // Throws rather than returning, as every typed method below does, so only an override gives
      // any id a result.
      throw unknown(id);
   }

   protected void setObjectValue(ParameterObject target, int id, Object value)
   {
      throw unknown(id);
   }

   public Object invokeMethod(ParameterObject target, int id, List list)
   {
      throw unknown(id);
   }

   public void setExpressionField(ParameterObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setExpressionValue(ParameterObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void storeBooleanValue(ParameterObject target, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setBooleanValue(ParameterObject target, int id, boolean value)
   {
      throw unknown(id);
   }

   public boolean getBooleanField(ParameterObject target, int id)
   {
      throw unknown(id);
   }

   protected void setBooleanField(ParameterObject target, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setBinaryAttribute(ParameterObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setBinaryProperty(ParameterObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setStringSetting(ParameterObject target, int id, String value)
   {
      throw unknown(id);
   }

   public void setStringValue(ParameterObject target, int id, String value)
   {
      throw unknown(id);
   }

   public String getStringField(ParameterObject target, int id)
   {
      throw unknown(id);
   }

   protected void setStringField(ParameterObject target, int id, String value)
   {
      throw unknown(id);
   }

   public void setBinaryField(ParameterObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setBinaryValue(ParameterObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setIntSetting(ParameterObject target, int id, int value)
   {
      throw unknown(id);
   }

   public void setIntValue(ParameterObject target, int id, int value)
   {
      throw unknown(id);
   }

   public int getIntField(ParameterObject target, int id)
   {
      throw unknown(id);
   }

   protected void setIntField(ParameterObject target, int id, int value)
   {
      throw unknown(id);
   }

   /**
    * Typed dispatch on document objects. This base knows none of the ids.
    */
   protected Object createObject(DocumentObject target, int id, Object[] args)
   {
      throw unknown(id);
   }

   protected void setObjectValue(DocumentObject target, int id, Object value)
   {
      throw unknown(id);
   }

   public Object invokeMethod(DocumentObject target, int id, List list)
   {
      throw unknown(id);
   }

   public void setExpressionField(DocumentObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setExpressionValue(DocumentObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void storeBooleanValue(DocumentObject target, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setBooleanValue(DocumentObject target, int id, boolean value)
   {
      throw unknown(id);
   }

   public boolean getBooleanField(DocumentObject target, int id)
   {
      throw unknown(id);
   }

   protected void setBooleanField(DocumentObject target, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setBinaryAttribute(DocumentObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setBinaryProperty(DocumentObject target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setStringSetting(DocumentObject target, int id, String value)
   {
      throw unknown(id);
   }

   public void setStringValue(DocumentObject target, int id, String value)
   {
      throw unknown(id);
   }

   public String getStringField(DocumentObject target, int id)
   {
      throw unknown(id);
   }

   protected void setStringField(DocumentObject target, int id, String value)
   {
      throw unknown(id);
   }

   /**
    * Typed dispatch on nodes. This base knows none of the ids.
    */
   public Object invokeMethod(Node target, int id, List list)
   {
      throw unknown(id);
   }

   /**
    * Typed dispatch on model objects. This base knows none of the ids.
    */
   protected void setIntField(ChainContext target, int id, int value)
   {
      throw unknown(id);
   }

   /**
    * getValue does not reach this overload: its target is typed ChainCopyBase, which selects
    * getIntField(ChainCopyBase, int) below.
    */
   public int getIntField(ChainContext target, int id)
   {
      throw unknown(id);
   }

   /**
    * Typed dispatch at the root, which the by-id access above goes through. Listeners are added
    * and removed here as the subclasses' bridges name them: int setBinaryValue / setBinaryField, string
    * setBinaryAttribute / setBinaryProperty, double setDataSetting / setDataValue, boolean
    * setExpressionValue2 / setDataSetting2. This base knows none of the ids.
    */
   protected Object createObject(ChainCopyBase target, int id, Object[] args)
   {
      throw unknown(id);
   }

   protected void setObjectValue(ChainCopyBase target, int id, Object value)
   {
      throw unknown(id);
   }

   public Object invokeMethod(ChainCopyBase target, int id, List list)
   {
      throw unknown(id);
   }

   public void setBinaryAttribute(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setBinaryProperty(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setStringSetting(ChainCopyBase target, int id, String value)
   {
      throw unknown(id);
   }

   /**
    * setValue's target for string properties; the value arrives cast to String, and null passes
    * through unchanged.
    */
   public void setStringValue(ChainCopyBase target, int id, String value)
   {
      throw unknown(id);
   }

   /**
    * getValue's target for string properties; the result is returned as is.
    */
   public String getStringField(ChainCopyBase target, int id)
   {
      throw unknown(id);
   }

   protected void setStringField(ChainCopyBase target, int id, String value)
   {
      throw unknown(id);
   }

   public void setDataSetting(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setDataValue(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setDoubleSetting(ChainCopyBase target, int id, double value)
   {
      throw unknown(id);
   }

   /**
    * setValue's target for double properties, reached after the Double cast and unboxing.
    */
   public void setDoubleValue(ChainCopyBase target, int id, double value)
   {
      throw unknown(id);
   }

   /**
    * getValue's target for double properties; the double result is boxed to Double.
    */
   public double getDoubleField(ChainCopyBase target, int id)
   {
      throw unknown(id);
   }

   protected void setDoubleField(ChainCopyBase target, int id, double value)
   {
      throw unknown(id);
   }

   public void setBinaryField(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setBinaryValue(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setIntSetting(ChainCopyBase target, int id, int value)
   {
      throw unknown(id);
   }

   /**
    * setValue's target for int properties, reached after the Integer cast and unboxing.
    */
   public void setIntValue(ChainCopyBase target, int id, int value)
   {
      throw unknown(id);
   }

   /**
    * getValue's target for int properties; the int result is boxed to Integer.
    */
   public int getIntField(ChainCopyBase target, int id)
   {
      throw unknown(id);
   }

   protected void setIntField(ChainCopyBase target, int id, int value)
   {
      throw unknown(id);
   }

   public void setExpressionValue2(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setDataSetting2(ChainCopyBase target, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void storeBooleanValue(ChainCopyBase target, int id, boolean value)
   {
      throw unknown(id);
   }

   /**
    * setValue's target for boolean properties, reached after the Boolean cast and unboxing.
    */
   public void setBooleanValue(ChainCopyBase target, int id, boolean value)
   {
      throw unknown(id);
   }

   /**
    * getValue's target for boolean properties; the boolean result is boxed to Boolean.
    */
   public boolean getBooleanField2(ChainCopyBase target, int id)
   {
      throw unknown(id);
   }

   protected void setBooleanField(ChainCopyBase target, int id, boolean value)
   {
      throw unknown(id);
   }
}
