package unnamed;

/**
 * An item of a document, as a chunk of the document holds it.
 */
public interface DocumentItem
{
}
