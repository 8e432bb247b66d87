package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/** The behaviour that follows one selected device, the primary item of a selection. */
public record ItemPathRef(Device target) implements LogFactory
{
   public static ItemPathRef forElement(Element element)
   {
      return new ItemPathRef((Device) element.getElement());
   }

   public Device getTarget()
   {
      return target;
   }

   @Override
   public SelectionLog resolveLog(AbstractSelectionContainer selection, boolean failOnMiss)
   {
      return selection.findLogForItem(target, failOnMiss);
   }

   @Override
   public boolean matches(AbstractSelectionContainer selection, SelectionLog log)
   {
      return log != null && log == resolveLog(selection, false) && log.isValidChild(selection, target);
   }

   /** A path to an element hands no entry on. */
   @Override
   public BrowseEntry createEntry(SelectionContext context, boolean browse)
   {
      return null;
   }
}
