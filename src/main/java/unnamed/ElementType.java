package unnamed;

/**
 * The type of an element of the view tree, or of a list of elements (a device list has none to
 * give).
 */
public interface ElementType
{
}
