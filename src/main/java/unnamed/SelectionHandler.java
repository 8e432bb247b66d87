package unnamed;

import com.drarovan.ramona.core.Element;

/** The selection handler that selects what its selector's registry maps the target's source element to. */
public class SelectionHandler extends AbstractSelectionHandler
{
   public SelectionHandler(Selector selector)
   {
      super(selector);
   }

   @Override
   protected Element findTarget(ActiveTarget hint)
   {
      return hint.getSource();
   }
}
