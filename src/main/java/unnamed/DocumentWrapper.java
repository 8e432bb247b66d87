package unnamed;

/**
 * A document item holding the content of a source.
 */
public class DocumentWrapper implements DocumentItem
{
   private final Object content;

   private DocumentWrapper(Object content)
   {
      this.content = content;
   }

   public static DocumentWrapper create(DocumentSource source)
   {
      return new DocumentWrapper(source.getContent());
   }

   public Object getContent()
   {
      return content;
   }
}
