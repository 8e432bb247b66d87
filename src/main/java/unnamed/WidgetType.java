package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the editor widget types. A type registers itself in the shared {@link #WIDGETS} list and
 * creates its objects as frames (headers and footers are created the same way by default).
 */
public abstract class WidgetType extends BaseCellWidgetSpec
   implements ViewRef, HeaderView, FrameView, ClipController
{
   /** The registered widget types. */
   public static final List<WidgetType> WIDGETS = new ArrayList<>();

   protected WidgetType(String name, int id)
   {
      super(name, id);
   }

   public void registerAll()
   {
      populate(WIDGETS);
   }

   /** Adds this type to the list once. */
   protected void populate(List list)
   {
      if (!list.contains(this))
         list.add(this);
   }

   public void clearAll()
   {
      WIDGETS.remove(this);
   }

   public abstract Class getItemClass();

   public abstract boolean isResizable();

   public abstract String getDetailPath();

   protected abstract HeaderRef createHeader();

   protected abstract FooterRef createFooter();

   protected abstract ChainContext createFrame();

   @Override
   protected ChainContext createChainContext()
   {
      return createFrame();
   }
}
