/*
 * Routes by-id property calls for display point items to typed double and string calls, which
 * throw the exception from unknown for every id at this level. For each id the descriptor looks up
 * the property. Ids with no property here, or that name the item, go to the base; StringParameter
 * properties go to the string calls and all others to the double calls. Item creation runs
 * createItem, then createState, then createTarget, and falls back to the base when the target is
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.Property;

/**
 * Base of the display point item types (a sibling of the display function items' base): an item
 * type adds its parameters in addParameters and creates its target; it reads, writes and observes
 * a target's double and string values by id in typed calls (for the target as a cell state or as a
 * copy), which know no id at this level. By-id calls through the descriptor go to the typed call of
 * the property's kind: a value is set, a listener bound (added); these types have no removing call.
 */
public abstract class IntParameterView extends LongParameterView implements ClipController
{
   /** The parameters registerParameters adds. */
   public static final List PARAMETERS = new ArrayList();

   protected IntParameterView(String name, int id)
   {
      super(name, id);
   }

   public void initialize()
   {
   }

   /**
    * Appends without checking for duplicates or null, so adding the same parameter twice lists it
    * twice.
    */
   protected void addParameters(Property parameter, List list)
   {
      list.add(parameter);
   }

   @Override
   public ObjectParameter getItemDescriptor()
   {
      // Forwards to getItem, which returns null unless a subclass overrides it.
      return getItem();
   }

   public ObjectParameter getItem()
   {
      return null;
   }

   public Class getTargetClass()
   {
      return null;
   }

   public boolean isEngine()
   {
      return isEngineControlled();
   }

   /**
    * Returns null at this level; a subclass that returns a target here makes createItem use it
    * instead of the base's item.
    */
   protected CellStateBase createTarget()
   {
      return null;
   }

   protected ChainContext createState()
   {
      return createTarget();
   }

   @Override
   protected ChainContext createItem()
   {
      ChainContext state = createState();
      // Example: a subclass whose createTarget returns a new state gets that state. With the null
      // default here, the base's createItem builds the item.
      return state != null ? state : super.createItem();
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      Property property = getProperty(id);
      // An id with no property here, or the item id, is left to the base so its own handling
      // applies.
      if (property == null || isItem(id))
         return super.getValue(object, id);
      // Only CellStateBase targets are reached from here; the double result is boxed so both
      // branches yield an Object.
      return property instanceof StringParameter ? getStringParameter((CellStateBase) object, id)
         : (Object) getDoubleParameter((CellStateBase) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      Property property = getProperty(id);
      // The value must be a String for string properties and a Number otherwise. An Integer 3 is
      // written as 3.0 through doubleValue, and a null value for a double property throws
      // NullPointerException.
      if (property == null || isItem(id))
         super.setValue(object, id, value);
      else if (property instanceof StringParameter)
         setStringValue((CellStateBase) object, id, (String) value);
      else
         setDoubleValue((CellStateBase) object, id, ((Number) value).doubleValue());
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      Property property = getProperty(id);
      // The by-id calls in this class bind only through bindSourceField or bindSourceValue; the
      // modulation and target variants are not reached from them.
      if (property == null || isItem(id))
         super.addListener(object, id, listener);
      else if (property instanceof StringParameter)
         bindSourceField((CellStateBase) object, id, (ValueListener) listener);
      else
         bindSourceValue((CellStateBase) object, id, (ValueListener) listener);
   }

   /**
    * CellStateBase overloads: each throws the exception from unknown(id) unless a subclass
    * overrides it for its ids.
    */
   protected void setDoubleField(CellStateBase target, int id, double value) { throw unknown(id); }
   public double getDoubleParameter(CellStateBase target, int id) { throw unknown(id); }
   public void setDoubleValue(CellStateBase target, int id, double value) { throw unknown(id); }
   public void setDoubleModulation(CellStateBase target, int id, double modulation) { throw unknown(id); }
   public void bindSourceValue(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }
   public void bindSourceModulation(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }
   protected void setStringField(CellStateBase target, int id, String value) { throw unknown(id); }
   public String getStringParameter(CellStateBase target, int id) { throw unknown(id); }
   public void setStringValue(CellStateBase target, int id, String value) { throw unknown(id); }
   public void setStringTarget(CellStateBase target, int id, String value) { throw unknown(id); }
   public void bindSourceField(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }
   public void bindSourceTarget(CellStateBase target, int id, ValueListener listener) { throw unknown(id); }

   /**
    * Same calls for a ChainCopyBase target. The by-id calls above never pick these overloads,
    * because they cast to CellStateBase.
    */
   protected void setDoubleField(ChainCopyBase target, int id, double value) { throw unknown(id); }
   public double getDoubleParameter(ChainCopyBase target, int id) { throw unknown(id); }
   public void setDoubleValue(ChainCopyBase target, int id, double value) { throw unknown(id); }
   public void setDoubleModulation(ChainCopyBase target, int id, double modulation) { throw unknown(id); }
   public void bindSourceValue(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   public void bindSourceModulation(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   protected void setStringField(ChainCopyBase target, int id, String value) { throw unknown(id); }
   public String getStringParameter(ChainCopyBase target, int id) { throw unknown(id); }
   public void setStringValue(ChainCopyBase target, int id, String value) { throw unknown(id); }
   public void setStringTarget(ChainCopyBase target, int id, String value) { throw unknown(id); }
   public void bindSourceField(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
   public void bindSourceTarget(ChainCopyBase target, int id, ValueListener listener) { throw unknown(id); }
}
