package unnamed;

import com.drarovan.ramona.core.Element;

/**
 * The type of panel nodes: field calls on a widget node go to the panel calls; it creates its
 * panel node.
 */
public abstract class PanelNodeType extends ContainerNodeType
{
   protected PanelNodeType(String name, int id)
   {
      super(name, id);
   }

   @Override
   public Element getWidgetField(WidgetNode node, int slot)
   {
      return getField((PanelNode) node, slot);
   }

   @Override
   protected void setWidgetField(WidgetNode node, int slot, Element value)
   {
      setField((PanelNode) node, slot, value);
   }

   public Element getField(PanelNode node, int slot)
   {
      throw unknown(slot);
   }

   protected void setField(PanelNode node, int slot, Element value)
   {
      throw unknown(slot);
   }

   protected abstract PanelNode createBase();
}
