package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Runs the program's actions on its document, each as one undo step (ActionImpl names it
 * ActionInvoker, a name a UI file uses for its controls).
 */
public class ActionTypeInvoker
{
   private final Document document;

   public ActionTypeInvoker(Document document)
   {
      this.document = document;
   }

   public void invoke(ActionTypeHandle actionType)
   {
      document.beginStep();
      try
      {
         actionType.getTask().run();
      }
      finally
      {
         document.endStep();
      }
   }
}
