package unnamed;

/**
 * A model object of a document.
 */
public interface DocumentObject
{
}
