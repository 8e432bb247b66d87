package unnamed;

/**
 * The type of a list of elements; a device list has none to give.
 */
public interface ElementListType
{
}
