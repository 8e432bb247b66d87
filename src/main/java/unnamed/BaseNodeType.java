package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

/**
 * Base of the view node types. A type collects its fields with buildChildren (the super type's
 * first) and ends with reset. It creates its default node. The core's by-id calls go to the typed
 * field calls, from the most general (any node) down to the type's own node class; the calls
 * here know no slot.
 */
public abstract class BaseNodeType extends TypeDescriptor implements NodeDefinition, ElementType
{
   /** The shared list of a type that adds no fields of its own; it takes none. */
   public static final List<Property> DEFAULT_FIELDS = Collections.emptyList();

   protected BaseNodeType(String name, int id)
   {
      super(name, id);
   }

   public void initChildren()
   {
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      buildChildren(into);
   }

   protected void buildChildren(List list)
   {
   }

   protected void addField(Property field, List list)
   {
      list.add(field);
   }

   @Override
   protected void finishType()
   {
      reset();
   }

   public void reset()
   {
   }

   public abstract Class getNodeClass();

   public abstract String getCategory();

   protected abstract Element createDefault();

   @Override
   protected ChainContext createChainContext()
   {
      return (ChainContext) createDefault();
   }

   @Override
   public Object getValue(ChainContext object, int slot)
   {
      return getDeviceField((Device) object, slot);
   }

   @Override
   public void setValue(ChainContext object, int slot, Object value)
   {
      setDeviceField((Device) object, slot, (Element) value);
   }

   public Element getDeviceField(Device node, int slot)
   {
      throw unknown(slot);
   }

   protected void setDeviceField(Device node, int slot, Element value)
   {
      throw unknown(slot);
   }
}
