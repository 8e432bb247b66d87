package unnamed;

/**
 * The kind of a node in its hierarchy.
 */
public enum ParentMode
{
   PARENT
}
