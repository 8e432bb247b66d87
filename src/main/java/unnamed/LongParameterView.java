package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.Property;

/**
 * Base of the display panel item types: an item of the atom its item property (8934) names, with
 * double and string values. An item type reads, writes and observes its items' values by id in
 * typed calls, spelled for the item as a cell state ("OnBase") and as a copy ("OnHost"), which know
 * no id at this level. By-id calls through the descriptor go to the OnBase call of the property's
 * kind (string or double); set writes the value, and the listener calls add and remove.
 */
public abstract class LongParameterView extends AbstractDeviceWidget
{
   /** The properties init collects. */
   public static final List PROPERTIES = new ArrayList();

   protected LongParameterView(String name, int id)
   {
      super(name, id);
   }

   public void init()
   {
   }

   /** The item property first, then an override's own. */
   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      if (getItemDescriptor() != null)
         into.add(getItemDescriptor());
   }

   /** The model holds no item (a copy carries none): the item property names the item's atom. */
   protected boolean isItem(int id)
   {
      return getItemDescriptor() != null && getItemDescriptor().getId() == id;
   }

   public ObjectParameter getItemDescriptor()
   {
      return null;
   }

   public Class getWidgetClass()
   {
      return null;
   }

   public boolean isEngineControlled()
   {
      return true;
   }

   public String getCategoryPath()
   {
      return null;
   }

   protected ChainContext createItem()
   {
      return super.createChainContext();
   }

   @Override
   protected ChainContext createChainContext()
   {
      return createItem();
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      if (isItem(id))
         return null;
      return getProperty(id) instanceof StringParameter ? getStringOnBase((CellStateBase) object, id)
         : (Object) getDoubleOnBase((CellStateBase) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      if (isItem(id) && value == null)
         return;
      if (getProperty(id) instanceof StringParameter)
         setStringOnBase((CellStateBase) object, id, (String) value);
      else
         setDoubleOnBase((CellStateBase) object, id, ((Number) value).doubleValue());
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      if (isItem(id))
         return;
      if (getProperty(id) instanceof StringParameter)
         bindNamedSourceOnBase((CellStateBase) object, id, (ChangeListener) listener);
      else
         bindValueOnBase((CellStateBase) object, id, (ChangeListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      if (isItem(id))
         return;
      if (getProperty(id) instanceof StringParameter)
         bindSourceOnBase((CellStateBase) object, id, (ChangeListener) listener);
      else
         bindFieldOnBase((CellStateBase) object, id, (ChangeListener) listener);
   }

   /** Removes the string listener of the id. */
   public void bindSourceOnBase(CellStateBase item, int id, ChangeListener listener) { throw unknown(id); }
   /** Adds the string listener of the id. */
   public void bindNamedSourceOnBase(CellStateBase item, int id, ChangeListener listener) { throw unknown(id); }
   public void setStringOnBase(CellStateBase item, int id, String value) { throw unknown(id); }
   public void applyStringOnBase(CellStateBase item, int id, String value) { throw unknown(id); }
   public String getStringOnBase(CellStateBase item, int id) { throw unknown(id); }
   protected void writeStringOnBase(CellStateBase item, int id, String value) { throw unknown(id); }
   /** Removes the double listener of the id. */
   public void bindFieldOnBase(CellStateBase item, int id, ChangeListener listener) { throw unknown(id); }
   /** Adds the double listener of the id. */
   public void bindValueOnBase(CellStateBase item, int id, ChangeListener listener) { throw unknown(id); }
   public void setDoubleOnBase(CellStateBase item, int id, double value) { throw unknown(id); }
   public void applyDoubleOnBase(CellStateBase item, int id, double value) { throw unknown(id); }
   public double getDoubleOnBase(CellStateBase item, int id) { throw unknown(id); }
   protected void writeDoubleOnBase(CellStateBase item, int id, double value) { throw unknown(id); }

   public void bindFieldOnHost(ChainCopyBase item, int id, ChangeListener listener) { throw unknown(id); }
   public void bindValueOnHost(ChainCopyBase item, int id, ChangeListener listener) { throw unknown(id); }
   public void setStringOnHost(ChainCopyBase item, int id, String value) { throw unknown(id); }
   public void applyStringOnHost(ChainCopyBase item, int id, String value) { throw unknown(id); }
   protected void writeStringOnHost(ChainCopyBase item, int id, String value) { throw unknown(id); }
   public String getStringOnHost(ChainCopyBase item, int id) { throw unknown(id); }
   public void bindModulatedSourceOnHost(ChainCopyBase item, int id, ChangeListener listener) { throw unknown(id); }
   public void bindNamedSourceOnHost(ChainCopyBase item, int id, ChangeListener listener) { throw unknown(id); }
   public void setDoubleOnHost(ChainCopyBase item, int id, double value) { throw unknown(id); }
   public void applyDoubleOnHost(ChainCopyBase item, int id, double value) { throw unknown(id); }
   protected void writeDoubleOnHost(ChainCopyBase item, int id, double value) { throw unknown(id); }
   public double getDoubleOnHost(ChainCopyBase item, int id) { throw unknown(id); }
}
