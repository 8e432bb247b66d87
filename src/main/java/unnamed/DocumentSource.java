package unnamed;

/**
 * Where the content of a document comes from.
 */
public interface DocumentSource
{
   Object getContent();
}
