package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * A library filter section as each level of the view tree sees it: its type, and a copy.
 */
public interface FilterSectionBaseType
{
   NodeDefinition getDefinition();

   Device copyAsView();

   SectionNodeType getWidgetType();

   SectionNode copyAsBase();

   GroupNodeType getInfo();

   GroupNode copyAsNode();

   WidgetNodeType getStyle();

   WidgetNode copyAsWidgetNode();

   BaseNodeType getIcon();

   BaseNode copyAsBaseNode();

   Element copyAsElement();

   ElementType getFolderType();
}
