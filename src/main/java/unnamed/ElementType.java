package unnamed;

/**
 * The type of an element of the view tree.
 */
public interface ElementType
{
}
