package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Holds the document that the running program works on.
 */
public class DocumentManager
{
   private final Document document = new Document();

   public Document getDocument()
   {
      return document;
   }
}
