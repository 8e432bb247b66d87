package unnamed;

/**
 * The views of a copyable model, as its type and copy levels declare them.
 */
public interface CopyableType
{
}
