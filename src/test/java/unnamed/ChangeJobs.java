package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

/** What the atom, preset and port tests share: the application's document and a listener that records (new, old). */
abstract class ChangeJobs
{
   Document document;
   final List<Object[]> heard = new ArrayList<>();
   final ValueListener listener = new ValueListener()
   {
      public void eventOccurred(Object event)
      {
      }

      @Override
      public void valueChanged(Object property, Object newValue, Object oldValue)
      {
         heard.add(new Object[] { newValue, oldValue });
      }
   };

   @BeforeEach
   void startApplication()
   {
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }
}
