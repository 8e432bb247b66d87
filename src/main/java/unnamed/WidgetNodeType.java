package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * The type of widget nodes: field calls on any node go to the widget node calls.
 */
public abstract class WidgetNodeType extends BaseNodeType
{
   protected WidgetNodeType(String name, int id)
   {
      super(name, id);
   }

   @Override
   public Element getDeviceField(Device node, int slot)
   {
      return getWidgetField((WidgetNode) node, slot);
   }

   @Override
   protected void setDeviceField(Device node, int slot, Element value)
   {
      setWidgetField((WidgetNode) node, slot, value);
   }

   public Element getWidgetField(WidgetNode node, int slot)
   {
      throw unknown(slot);
   }

   protected void setWidgetField(WidgetNode node, int slot, Element value)
   {
      throw unknown(slot);
   }
}
