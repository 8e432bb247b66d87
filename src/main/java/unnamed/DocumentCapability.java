package unnamed;

/** The capability of a context that is a document: model objects inside it record their changes. */
public interface DocumentCapability
{
   /** Makes the changes still pending into recorded ones. */
   void flushChanges();

   /** Whether changes go through the document: a document's capability is in document mode. */
   default boolean isDocumentMode()
   {
      return true;
   }
}
