package unnamed;

/**
 * A type descriptor, as the edit views of an object hand it out.
 */
public interface EditContext
{
}
