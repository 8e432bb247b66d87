package unnamed;

/**
 * A model that the library takes metadata from.
 */
public interface MetadataSource
{
}
