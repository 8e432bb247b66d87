package unnamed;

/** The capability of a context that is a document: model objects inside it record their changes. */
public interface DocumentCapability
{
   /** Makes the changes still pending into recorded ones. */
   void flushChanges();
}
