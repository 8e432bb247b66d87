/*
 * Holds no state of its own: each member either forwards to a hook or throws unknown(id), so every
 * behaviour comes from subclasses. The descriptor's lifecycle hooks are made final and renamed, so
 * a subclass customises construction only through the renamed hooks. The generic by-id calls
 * decide their route by the class of the property registered for an id; anything not boolean or
 * string (or, for listeners, trigger) falls through to the ChainCopyBase overloads, casting the
 * object and the value on the way. Triggers are the one case where this class also drives the
 * steps itself: create, store, run.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.Property;

/**
 * Base of the panel widget types. Its steps, as panel types spell them: initBaseType (or
 * initialize) sets the base type, collectParameters adds the parameters, finishInitialization
 * ends. Panel types read, write and observe their models' values by id in typed calls (boolean,
 * string, trigger, object); ids a type does not know end here, where no id is known. By-id calls
 * through the descriptor go to the typed call of the property's kind. A trigger's action is
 * created, stored in the model and run by {@link #trigger}.
 */
public class PanelWidget extends BaseCellWidgetSpec
   implements PanelWidgetRef, HeaderView, FrameView, ClipController
{
   /** The base type of every panel widget type; it declares no parameters and creates nothing. */
   public static final PanelWidget BASE = new PanelWidget("panel_widget", 0);
   /**
    * The same instance as BASE under a second name, so both references compare equal with ==.
    */
   public static final PanelWidget BASE_TYPE = BASE;

   /**
    * Name and id go unchanged to the descriptor; protected, so outside the package only subclasses
    * construct types.
    */
   protected PanelWidget(String name, int id)
   {
      super(name, id);
   }

   /**
    * Final, so the descriptor's hook always lands in initBaseType; a subclass that overrides
    * initBaseType without calling super skips initialize.
    */
   @Override
   protected final void initSuperType()
   {
      initBaseType();
   }

   /**
    * Final; the descriptor's list goes straight to collectParameters, so parameters reach it only
    * through that override.
    */
   @Override
   protected final void collectProperties(List<Property> into)
   {
      collectParameters(into);
   }

   /**
    * Final like the other two hooks, so finishInitialization is the one place a subclass adds work
    * at the end.
    */
   @Override
   protected final void finishType()
   {
      finishInitialization();
   }

   /**
    * Types needing only setup override initialize; overriding this method replaces that default
    * route.
    */
   public void initBaseType()
   {
      initialize();
   }

   public void initialize()
   {
   }

   /**
    * Lets panel types set their super type under the name the javadoc's steps use.
    */
   protected void setBaseType(TypeDescriptor type)
   {
      setSuperType(type);
   }

   /** An override adds the base type's parameters first, then its own. */
   protected void collectParameters(List list)
   {
   }

   /**
    * Appends in call order, so the order of addParameter calls is the order of the list
    * collectProperties fills.
    */
   protected void addParameter(Property parameter, List list)
   {
      list.add(parameter);
   }

   public void finishInitialization()
   {
   }

   /**
    * Null by default; getObjectClass returns whatever this returns unless it is overridden too.
    */
   public Class getStateClass()
   {
      return null;
   }

   public Class getObjectClass()
   {
      return getStateClass();
   }

   /**
    * True here, so the base type reports itself abstract; a concrete type overrides this.
    */
   public boolean isAbstract()
   {
      return true;
   }

   public String getCategory()
   {
      return null;
   }

   /**
    * Goes through instantiateChainContext so a subtype can change how contexts are made without
    * overriding this hook; the default is the inherited creation.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return instantiateChainContext();
   }

   protected ChainContext instantiateChainContext()
   {
      return super.createChainContext();
   }

   /** Creates the trigger's action for the model, stores it there and runs it. */
   public Object trigger(ChainCopyBase target, int id, Object... args)
   {
      // A null action means no override created one for this id, and that becomes the unknown-id
      // exception before anything is stored.
      Object action = createChainTriggerAction(target, id, args);
      if (action == null)
         throw unknown(id);
      // Stored before it runs, so the model already holds the action during run; if run throws, or
      // the action is not a Runnable and the cast fails, the action stays stored and is not
      // returned.
      storeChainTriggerAction(target, id, action);
      ((Runnable) action).run();
      return action;
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      // A missing property is null and matches neither instanceof, so it falls through to the
      // ChainCopyBase overload; for example an id with a StringParameter goes to getChainString,
      // and an id with no property reaches getValue on ChainCopyBase, which throws unless
      // overridden.
      Property property = getProperty(id);
      if (property instanceof BooleanField)
         return getChainBoolean(object, id);
      if (property instanceof StringParameter)
         return getChainString(object, id);
      // The cast selects the ChainCopyBase overload; without it the call resolves to this method
      // again and recurses, and it fails with a ClassCastException if the object is not a
      // ChainCopyBase.
      return getValue((ChainCopyBase) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      Property property = getProperty(id);
      // On the boolean route the value is cast to Boolean and unboxed, so a null value throws
      // NullPointerException; the string route passes null through.
      if (property instanceof BooleanField)
         setChainBoolean(object, id, (Boolean) value);
      else if (property instanceof StringParameter)
         setChainString(object, id, (String) value);
      else
         setValue((ChainCopyBase) object, id, (ChainContext) value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      // Unlike get and set, listeners also have a trigger route, so a trigger can be observed
      // though it has no value to read.
      Property property = getProperty(id);
      if (property instanceof BooleanField)
         addChainBooleanListener(object, id, (ValueListener) listener);
      else if (property instanceof StringParameter)
         addChainStringListener(object, id, (ValueListener) listener);
      else if (property instanceof TriggerProperty)
         addChainTriggerListener(object, id, (ValueListener) listener);
      else
         addListener((ChainCopyBase) object, id, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      // Mirrors addListener branch for branch, so a remove takes the same route, and reaches the
      // same kind of typed call, as the matching add.
      Property property = getProperty(id);
      if (property instanceof BooleanField)
         removeChainBooleanListener(object, id, (ValueListener) listener);
      else if (property instanceof StringParameter)
         removeChainStringListener(object, id, (ValueListener) listener);
      else if (property instanceof TriggerProperty)
         removeChainTriggerListener(object, id, (ValueListener) listener);
      else
         removeListener((ChainCopyBase) object, id, (ValueListener) listener);
   }

   // The typed calls of each level of the models; the types override those of their models.

   public String getWidgetString(PanelWidgetModel target, int id) { throw unknown(id); }
   /**
    * Everything below except the create, instantiate and createChainTriggerAction calls throws
    * unknown(id), so a subtype must override the exact overload for each id it declares; a missing
    * override shows up as that exception, not as a default value.
    */
   protected void storeWidgetString(PanelWidgetModel target, int id, String value) { throw unknown(id); }

   public boolean getHeaderBoolean(HeaderRef target, int id) { throw unknown(id); }
   public void setHeaderBoolean(HeaderRef target, int id, boolean value) { throw unknown(id); }
   public void updateHeaderBoolean(HeaderRef target, int id, boolean value) { throw unknown(id); }
   protected void storeHeaderBoolean(HeaderRef target, int id, boolean value) { throw unknown(id); }
   public void addHeaderBooleanListener(HeaderRef target, int id, ValueListener listener) { throw unknown(id); }
   public void removeHeaderBooleanListener(HeaderRef target, int id, ValueListener listener) { throw unknown(id); }
   /**
    * The create calls cast the result of createChainContext, so they succeed only when the created
    * context implements the requested interface.
    */
   protected HeaderRef createHeaderRef() { return (HeaderRef) createChainContext(); }

   public boolean getFooterBoolean(FooterRef target, int id) { throw unknown(id); }
   public void setFooterBoolean(FooterRef target, int id, boolean value) { throw unknown(id); }
   public void updateFooterBoolean(FooterRef target, int id, boolean value) { throw unknown(id); }
   protected void storeFooterBoolean(FooterRef target, int id, boolean value) { throw unknown(id); }
   public void addFooterBooleanListener(FooterRef target, int id, ValueListener listener) { throw unknown(id); }
   public void removeFooterBooleanListener(FooterRef target, int id, ValueListener listener) { throw unknown(id); }
   protected FooterRef createFooterRef() { return (FooterRef) createChainContext(); }

   public String getCellString(CellStateBase target, int id) { throw unknown(id); }
   public void setCellString(CellStateBase target, int id, String value) { throw unknown(id); }
   public void updateCellString(CellStateBase target, int id, String value) { throw unknown(id); }
   protected void storeCellString(CellStateBase target, int id, String value) { throw unknown(id); }
   public void addCellStringListener(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }
   public void removeCellStringListener(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }

   public boolean getCellBoolean(CellStateBase target, int id) { throw unknown(id); }
   public void setCellBoolean(CellStateBase target, int id, boolean value) { throw unknown(id); }
   public void updateCellBoolean(CellStateBase target, int id, boolean value) { throw unknown(id); }
   protected void storeCellBoolean(CellStateBase target, int id, boolean value) { throw unknown(id); }
   public void addCellBooleanListener(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }
   public void removeCellBooleanListener(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }

   public String getChainString(ChainCopyBase target, int id) { throw unknown(id); }
   public void setChainString(ChainCopyBase target, int id, String value) { throw unknown(id); }
   public void updateChainString(ChainCopyBase target, int id, String value) { throw unknown(id); }
   protected void storeChainString(ChainCopyBase target, int id, String value) { throw unknown(id); }
   public void addChainStringListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   public void removeChainStringListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }

   public boolean getChainBoolean(ChainCopyBase target, int id) { throw unknown(id); }
   public void setChainBoolean(ChainCopyBase target, int id, boolean value) { throw unknown(id); }
   public void updateChainBoolean(ChainCopyBase target, int id, boolean value) { throw unknown(id); }
   protected void storeChainBoolean(ChainCopyBase target, int id, boolean value) { throw unknown(id); }
   public void addChainBooleanListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   public void removeChainBooleanListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }

   /**
    * Returns null rather than throwing, so trigger itself turns a missing action into the
    * unknown-id exception.
    */
   protected Object createChainTriggerAction(ChainCopyBase target, int id, Object[] args) { return null; }
   protected void storeChainTriggerAction(ChainCopyBase target, int id, Object action) { throw unknown(id); }
   protected void addChainTriggerListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   protected void removeChainTriggerListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }

   /**
    * Nothing in this class calls the PanelObject, BaseObject5 or CellStateBase overloads; the
    * generic dispatchers reach only the ChainCopyBase set below.
    */
   public ChainContext getValue(PanelObject target, int id) { throw unknown(id); }
   public void setValue(PanelObject target, int id, ChainContext value) { throw unknown(id); }
   public void setValueInternal(PanelObject target, int id, ChainContext value) { throw unknown(id); }
   protected void applyValue(PanelObject target, int id, ChainContext value) { throw unknown(id); }
   protected void addListener(PanelObject target, int id, ValueListener listener) { throw unknown(id); }
   protected void removeListener(PanelObject target, int id, ValueListener listener) { throw unknown(id); }
   /**
    * Like the create calls, these cast createChainContext, which a subtype may redirect through
    * instantiateChainContext.
    */
   protected PanelObject instantiatePanelObject() { return (PanelObject) createChainContext(); }
   protected HeaderRef instantiateHeaderRef() { return (HeaderRef) createChainContext(); }
   protected FooterRef instantiateFooterRef() { return (FooterRef) createChainContext(); }

   public ChainContext getValue(BaseObject5 target, int id) { throw unknown(id); }
   public void setValue(BaseObject5 target, int id, ChainContext value) { throw unknown(id); }
   public void setValueInternal(BaseObject5 target, int id, ChainContext value) { throw unknown(id); }
   protected void applyValue(BaseObject5 target, int id, ChainContext value) { throw unknown(id); }
   protected void addListener(BaseObject5 target, int id, ValueListener listener) { throw unknown(id); }
   protected void removeListener(BaseObject5 target, int id, ValueListener listener) { throw unknown(id); }

   public ChainContext getValue(CellStateBase target, int id) { throw unknown(id); }
   public void setValue(CellStateBase target, int id, ChainContext value) { throw unknown(id); }
   public void setValueInternal(CellStateBase target, int id, ChainContext value) { throw unknown(id); }
   protected void applyValue(CellStateBase target, int id, ChainContext value) { throw unknown(id); }
   protected void addListener(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }
   protected void removeListener(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }

   /**
    * The fallback for every id whose property is not boolean or string; a subtype overrides these
    * to serve its object-valued and remaining ids.
    */
   public ChainContext getValue(ChainCopyBase target, int id) { throw unknown(id); }
   public void setValue(ChainCopyBase target, int id, ChainContext value) { throw unknown(id); }
   public void setValueInternal(ChainCopyBase target, int id, ChainContext value) { throw unknown(id); }
   protected void applyValue(ChainCopyBase target, int id, ChainContext value) { throw unknown(id); }
   protected void addListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   protected void removeListener(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
}
