package unnamed;

/**
 * An item a tree shows in a row.
 */
public interface TreeItem
{
}
