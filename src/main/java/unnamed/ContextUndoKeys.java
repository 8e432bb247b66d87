package unnamed;

/**
 * The undo keys of a document object, as its context sees them.
 */
public interface ContextUndoKeys
{
}
