package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * A panel node as each level of the view tree sees it: its type, and a copy.
 */
public interface CopyablePanelNode
{
   NodeDefinition getDefinition();

   Device copyAsView();

   PanelNodeType getWidgetBase();

   PanelNode copyAsBase();

   ContainerNodeType getInfo();

   ContainerNode copyAsNode();

   WidgetNodeType getStyle();

   WidgetNode copyAsWidgetNode();

   BaseNodeType getIcon();

   BaseNode copyAsBaseNode();

   Element copyAsElement();

   ElementType getFolderType();
}
