package unnamed;

/**
 * A leaf folder among the browser results; LeafFolderResult is its type.
 */
public class LeafFolder extends NamedElement
{
}
