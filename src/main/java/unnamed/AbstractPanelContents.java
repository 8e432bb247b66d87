/*
 * Routes the by-id calls of a panel contents descriptor to typed int and boolean calls. For an id
 * that getProperty knows, getValue, setValue, addListener and removeListener pick the int call for
 * an IntParameter and the boolean call for any other kind. Ids it does not know go to
 * TypeDescriptor. Each typed call throws what unknown(id) gives until a subclass overrides it for
 * its ids. Unlike the device widget descriptor, no usesDevice-style switch gates this routing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.PropertyObject;

/**
 * Base of the panel contents types: a contents type adds its items (int and boolean parameters)
 * in addItems and creates its elements; it reads, writes and observes an element's items by id in
 * typed calls (int, boolean), which know no id at this level. By-id calls through the descriptor
 * go to the typed call of the item's kind.
 */
public abstract class AbstractPanelContents extends TypeDescriptor
{
   /** The items addPanelItems adds. */
   protected static final List<Property> defaultItems = new ArrayList<>();

   protected AbstractPanelContents(String name, int id)
   {
      super(name, id);
   }

   /**
    * Final, so a contents type shapes its item list only through addItems; the list holds just
    * what addItems adds.
    */
   @Override
   protected final void collectProperties(List<Property> into)
   {
      addItems(into);
   }

   public void addPanelItems()
   {
   }

   /** An override adds the items of its super class first, then its own. */
   protected void addItems(List items)
   {
   }

   /**
    * Appends without a duplicate check, so an item added twice is listed twice.
    */
   protected void addParameterItem(Property item, List items)
   {
      items.add(item);
   }

   public void resetPanel()
   {
   }

   public Class getElementClass()
   {
      return null;
   }

   public boolean usesOwnLayout()
   {
      return true;
   }

   public String getPanelId()
   {
      return null;
   }

   /**
    * Casts what createChainContext gives, so the created object must implement ClipRouter or the
    * cast throws ClassCastException; AbstractPanelElement does implement it.
    */
   protected ClipRouter createClipRouter()
   {
      return (ClipRouter) createChainContext();
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      // Every id is looked up here, whatever the type, unlike the device widget descriptor.
      Property item = getProperty(id);
      if (item == null)
         return super.getValue(object, id);
      // The int branch passes object uncast, so Java picks the ChainContext overload of
      // getIntValue. The boolean branch casts to PropertyObject. Either result is boxed.
      return item instanceof IntParameter ? getIntValue(object, id) : getBoolValue((PropertyObject) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      // The value must be a non-null Integer or Boolean matching the item's kind, since the casts
      // unbox it; writes go to the PropertyObject overloads.
      Property item = getProperty(id);
      if (item == null)
         super.setValue(object, id, value);
      else if (item instanceof IntParameter)
         setIntValue((PropertyObject) object, id, (Integer) value);
      else
         setBoolValue((PropertyObject) object, id, (Boolean) value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      // The listener must be a ValueListener; it goes to addIntListener or addBoolListener by the
      // item's kind.
      Property item = getProperty(id);
      if (item == null)
         super.addListener(object, id, listener);
      else if (item instanceof IntParameter)
         addIntListener((PropertyObject) object, id, (ValueListener) listener);
      else
         addBoolListener((PropertyObject) object, id, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      // Uses the same kind test as addListener, so a listener comes off through the remove call of
      // the kind it was added under.
      Property item = getProperty(id);
      if (item == null)
         super.removeListener(object, id, listener);
      else if (item instanceof IntParameter)
         removeIntListener((PropertyObject) object, id, (ValueListener) listener);
      else
         removeBoolListener((PropertyObject) object, id, (ValueListener) listener);
   }

   /**
    * AbstractPanelElement overloads. A direct call with an element picks these, as
    * AbstractPanelElement is more specific than PropertyObject and BooleanPropertyObject, both of
    * which it implements.
    */
   public int getIntValue(AbstractPanelElement element, int id) { throw unknown(id); }
   public void setIntValue(AbstractPanelElement element, int id, int value) { throw unknown(id); }
   public void setIntDefault(AbstractPanelElement element, int id, int value) { throw unknown(id); }
   protected void setIntField(AbstractPanelElement element, int id, int value) { throw unknown(id); }
   public void addIntListener(AbstractPanelElement element, int id, ValueListener listener) { throw unknown(id); }
   public void removeIntListener(AbstractPanelElement element, int id, ValueListener listener) { throw unknown(id); }
   public boolean getBoolValue(AbstractPanelElement element, int id) { throw unknown(id); }
   public void setBoolValue(AbstractPanelElement element, int id, boolean value) { throw unknown(id); }
   public void setBoolDefault(AbstractPanelElement element, int id, boolean value) { throw unknown(id); }
   protected void setBoolField(AbstractPanelElement element, int id, boolean value) { throw unknown(id); }
   public void addBoolListener(AbstractPanelElement element, int id, ValueListener listener) { throw unknown(id); }
   public void removeBoolListener(AbstractPanelElement element, int id, ValueListener listener) { throw unknown(id); }

   /**
    * BooleanPropertyObject overloads, reached only by direct calls, since the routing above casts
    * to PropertyObject.
    */
   public boolean getBoolValue(BooleanPropertyObject element, int id) { throw unknown(id); }
   public void setBoolValue(BooleanPropertyObject element, int id, boolean value) { throw unknown(id); }
   public void setBoolDefault(BooleanPropertyObject element, int id, boolean value) { throw unknown(id); }
   protected void setBoolField(BooleanPropertyObject element, int id, boolean value) { throw unknown(id); }
   public void addBoolListener(BooleanPropertyObject element, int id, ValueListener listener) { throw unknown(id); }
   public void removeBoolListener(BooleanPropertyObject element, int id, ValueListener listener) { throw unknown(id); }

   /**
    * The PropertyObject overloads that setValue, addListener, removeListener and the boolean
    * branch of getValue call.
    */
   public int getIntValue(PropertyObject element, int id) { throw unknown(id); }
   public void setIntValue(PropertyObject element, int id, int value) { throw unknown(id); }
   public void setIntDefault(PropertyObject element, int id, int value) { throw unknown(id); }
   protected void setIntField(PropertyObject element, int id, int value) { throw unknown(id); }
   public void addIntListener(PropertyObject element, int id, ValueListener listener) { throw unknown(id); }
   public void removeIntListener(PropertyObject element, int id, ValueListener listener) { throw unknown(id); }
   public boolean getBoolValue(PropertyObject element, int id) { throw unknown(id); }
   public void setBoolValue(PropertyObject element, int id, boolean value) { throw unknown(id); }
   public void setBoolDefault(PropertyObject element, int id, boolean value) { throw unknown(id); }
   protected void setBoolField(PropertyObject element, int id, boolean value) { throw unknown(id); }
   public void addBoolListener(PropertyObject element, int id, ValueListener listener) { throw unknown(id); }
   public void removeBoolListener(PropertyObject element, int id, ValueListener listener) { throw unknown(id); }

   /**
    * ChainContext overloads; getValue's int branch reaches getIntValue here because it passes the
    * object uncast.
    */
   public int getIntValue(ChainContext element, int id) { throw unknown(id); }
   protected void setIntField(ChainContext element, int id, int value) { throw unknown(id); }
}
