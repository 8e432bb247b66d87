package unnamed;

/**
 * The views of a spec model, as its type and copy levels declare them.
 */
public interface SpecType
{
}
