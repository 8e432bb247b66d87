package unnamed;

/**
 * The undo keys of a document object, as the object hands them out.
 */
public interface ObjectUndoKeys
{
}
