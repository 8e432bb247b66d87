package unnamed;

/**
 * The views of a core base, as its type and copy levels declare them.
 */
public interface CoreBaseModel
{
}
