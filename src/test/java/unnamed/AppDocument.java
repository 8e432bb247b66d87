package unnamed;

import org.junit.jupiter.api.BeforeEach;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

/** Each test starts the application anew and works in its document. */
public abstract class AppDocument
{
   protected Document document;

   @BeforeEach
   protected void startApplication()
   {
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }
}
