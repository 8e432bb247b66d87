/*
 * Ties the core's type hooks to atom-named hooks: initSuperType runs initialize, collectProperties
 * appends the structure objects after the inherited entries, and finishType runs setUp, so
 * subclasses override the atom-named methods rather than the core hooks. By-id reads, writes and
 * listener calls test the property's class, cast the state to ChainCopyBase and call the matching
 * typed method; a property of no handled kind goes to the superclass. Every typed method here
 * throws what unknown(id) returns, so a subclass must override each one it serves. Creating an
 * object runs through a chain of four methods that ends in the superclass's createChainContext.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.Property;

/**
 * Base of the atom descriptors. Step 1 is initialize (it hangs the atom under a root), step 2
 * collects the name, then the structure objects (the entries of the root first, then the atom's own), step 3 is
 * setUp. The core's by-id calls reach the typed methods by the kind of the property: boolean,
 * enum or reference; the typed methods here know no id. A read-only atom (not editable) refuses
 * writes by id. Creating an atom's object makes its default instance.
 */
public class AtomDescriptor extends NamedType
{
   /** The root every atom hangs under; it lists only the name. */
   public static final AtomDescriptor DEFAULT_OPTION = new AtomDescriptor("atom", 0);

   /** The structure objects the atoms register through {@link #registerStructureObjects()}. */
   public static final List<Property> STRUCTURE_OBJECTS = new ArrayList<>();

   protected AtomDescriptor(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected void initSuperType()
   {
      initialize();
   }

   public void initialize()
   {
   }

   /**
    * Sets the given root, such as DEFAULT_OPTION, as this type's super type.
    */
   protected void applyOption(AtomDescriptor root)
   {
      setSuperType(root);
   }

   /**
    * Appends this atom's structure objects to the static list that every atom shares; nothing
    * checks for duplicates, so calling this twice for one atom adds its entries twice.
    */
   public void registerStructureObjects()
   {
      collectStructureObjects(STRUCTURE_OBJECTS);
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      // Calling super first keeps the inherited entries ahead of the structure objects; swapping
      // the two lines would reverse their order in the list.
      super.collectProperties(into);
      collectStructureObjects(into);
   }

   /**
    * Fills the given list through collectEntries, which adds nothing here, so a subclass supplies
    * its entries by overriding either method.
    */
   protected void collectStructureObjects(List structureObjects)
   {
      collectEntries(structureObjects);
   }

   protected void collectEntries(List list)
   {
   }

   /**
    * Appends without a duplicate check; the list is either the caller's property list or
    * STRUCTURE_OBJECTS.
    */
   protected void addStructureObject(Property property, List structureObjects)
   {
      structureObjects.add(property);
   }

   @Override
   protected void finishType()
   {
      setUp();
   }

   public void setUp()
   {
   }

   /**
    * getValueClass returns this same class unless it is overridden, so overriding this method
    * changes both.
    */
   public Class getStateClass()
   {
      return ChainContext.class;
   }

   public Class getValueClass()
   {
      return getStateClass();
   }

   /**
    * Only setValue consults this; listener calls by id still work on a read-only atom.
    */
   public boolean isEditable()
   {
      return true;
   }

   public boolean isUserCreatable()
   {
      return false;
   }

   public boolean isDeprecated()
   {
      return false;
   }

   public String getShortName()
   {
      return getName();
   }

   public String getGroupName()
   {
      return null;
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each new object goes through createDefaultInstance, createEmptyInstance and
      // createContextValue, then the superclass's creation, so a subclass can override any one
      // stage.
      return createDefaultInstance();
   }

   public ChainContext createDefaultInstance()
   {
      return createEmptyInstance();
   }

   protected ChainContext createEmptyInstance()
   {
      return createContextValue();
   }

   protected ChainContext createContextValue()
   {
      // This must call super.createChainContext rather than createChainContext: the overridden
      // version would start the chain again and recurse without end.
      return super.createChainContext();
   }

   protected AtomValue createAtomValue()
   {
      // The cast fails with ClassCastException unless the created object implements AtomValue.
      return (AtomValue) createContextValue();
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      // For example, an id whose property is a BooleanField returns getBoolean's result boxed as a
      // Boolean; for a handled kind, a state that is not a ChainCopyBase fails its cast before any
      // typed method runs.
      Property property = getProperty(id);
      if (property instanceof BooleanField)
         return getBoolean((ChainCopyBase) object, id);
      if (property instanceof EnumProperty)
         return getObject((ChainCopyBase) object, id);
      if (property instanceof ObjectParameter)
         return getContext((ChainCopyBase) object, id);
      return super.getValue(object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      // The check comes before the lookup, so a read-only atom refuses a write even for an id that
      // matches no property.
      if (!isEditable())
         throw new IllegalStateException(getName() + " is read-only");
      Property property = getProperty(id);
      // A null value for a boolean property fails with NullPointerException when the Boolean is
      // unboxed.
      if (property instanceof BooleanField)
         setBooleanValue((ChainCopyBase) object, id, (Boolean) value);
      else if (property instanceof EnumProperty)
         setObjectValue((ChainCopyBase) object, id, (EnumValue) value);
      else if (property instanceof ObjectParameter)
         setContextValue((ChainCopyBase) object, id, (ChainContext) value);
      else
         super.setValue(object, id, value);
   }

   /**
    * Adding a listener goes to setListener, setListenerFlag or setListenerState by kind, while
    * removing goes to setListenerValue, setListenerParam or setListenerAlt, so adding and removing
    * for one kind are two separate overrides.
    */
   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      Property property = getProperty(id);
      if (property instanceof BooleanField)
         setListener((ChainCopyBase) object, id, (ValueListener) listener);
      else if (property instanceof EnumProperty)
         setListenerFlag((ChainCopyBase) object, id, (ValueListener) listener);
      else if (property instanceof ObjectParameter)
         setListenerState((ChainCopyBase) object, id, (ValueListener) listener);
      else
         super.addListener(object, id, listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      Property property = getProperty(id);
      if (property instanceof BooleanField)
         setListenerValue((ChainCopyBase) object, id, (ValueListener) listener);
      else if (property instanceof EnumProperty)
         setListenerParam((ChainCopyBase) object, id, (ValueListener) listener);
      else if (property instanceof ObjectParameter)
         setListenerAlt((ChainCopyBase) object, id, (ValueListener) listener);
      else
         super.removeListener(object, id, listener);
   }

   // The typed calls: booleans (get, write the field, set, update, add and remove a listener),
   // enum values and references in the same order.
   protected void setBoolean(ChainCopyBase state, int id, boolean value)
   {
      // Each default throws, so an id that reaches a typed method the subclass did not override
      // fails rather than silently reading or writing nothing.
      throw unknown(id);
   }

   public boolean getBoolean(ChainCopyBase state, int id)
   {
      throw unknown(id);
   }

   public void setBooleanValue(ChainCopyBase state, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setBooleanFlag(ChainCopyBase state, int id, boolean value)
   {
      throw unknown(id);
   }

   public void setListener(ChainCopyBase state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setListenerValue(ChainCopyBase state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   /**
    * The by-id calls above always cast to ChainCopyBase, so they never reach the EnumValueHolder
    * and EnumValueTarget overloads; only direct calls with those state types do.
    */
   protected void setObject(EnumValueHolder state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   protected void setObject(EnumValueTarget state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   protected void setObject(ChainCopyBase state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public EnumValue getObject(EnumValueHolder state, int id)
   {
      throw unknown(id);
   }

   public EnumValue getObject(EnumValueTarget state, int id)
   {
      throw unknown(id);
   }

   public EnumValue getObject(ChainCopyBase state, int id)
   {
      throw unknown(id);
   }

   public void setObjectValue(EnumValueHolder state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public void setObjectValue(EnumValueTarget state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public void setObjectValue(ChainCopyBase state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public void setObjectFlag(EnumValueHolder state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public void setObjectFlag(EnumValueTarget state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public void setObjectFlag(ChainCopyBase state, int id, EnumValue value)
   {
      throw unknown(id);
   }

   public void setListenerFlag(EnumValueHolder state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setListenerFlag(EnumValueTarget state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setListenerFlag(ChainCopyBase state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setListenerParam(EnumValueHolder state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setListenerParam(EnumValueTarget state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   public void setListenerParam(ChainCopyBase state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   /**
    * Likewise, only direct calls with a Node state reach the Node overloads.
    */
   protected void setContext(Node state, int id, ChainContext value)
   {
      throw unknown(id);
   }

   protected void setContext(ChainCopyBase state, int id, ChainContext value)
   {
      throw unknown(id);
   }

   public ChainContext getContext(Node state, int id)
   {
      throw unknown(id);
   }

   public ChainContext getContext(ChainCopyBase state, int id)
   {
      throw unknown(id);
   }

   public void setContextValue(Node state, int id, ChainContext value)
   {
      throw unknown(id);
   }

   public void setContextValue(ChainCopyBase state, int id, ChainContext value)
   {
      throw unknown(id);
   }

   public void setContextFlag(Node state, int id, ChainContext value)
   {
      throw unknown(id);
   }

   public void setContextFlag(ChainCopyBase state, int id, ChainContext value)
   {
      throw unknown(id);
   }

   protected void setListenerState(Node state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   protected void setListenerState(ChainCopyBase state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   protected void setListenerAlt(Node state, int id, ValueListener listener)
   {
      throw unknown(id);
   }

   protected void setListenerAlt(ChainCopyBase state, int id, ValueListener listener)
   {
      throw unknown(id);
   }
}
