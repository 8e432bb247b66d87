package unnamed;

import com.drarovan.ramona.core.Element;

/**
 * The type of group nodes: field calls on a widget node go to the group node calls.
 */
public abstract class GroupNodeType extends WidgetNodeType
{
   protected GroupNodeType(String name, int id)
   {
      super(name, id);
   }

   @Override
   public Element getWidgetField(WidgetNode node, int slot)
   {
      return getGroupField((GroupNode) node, slot);
   }

   @Override
   protected void setWidgetField(WidgetNode node, int slot, Element value)
   {
      setGroupField((GroupNode) node, slot, value);
   }

   public Element getGroupField(GroupNode node, int slot)
   {
      throw unknown(slot);
   }

   protected void setGroupField(GroupNode node, int slot, Element value)
   {
      throw unknown(slot);
   }
}
