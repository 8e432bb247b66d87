package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ElementObserver;

/** Hands the changes below a selection's root container on to the selection. */
public class SelectionObserver implements ElementObserver
{
   private final AbstractSelectionContainer selection;

   public SelectionObserver(AbstractSelectionContainer selection)
   {
      this.selection = selection;
   }

   @Override
   public void elementChanged(Element item, Object event, Element child)
   {
      selection.onItemEvent(item, (ItemEvent) event, child);
   }
}
