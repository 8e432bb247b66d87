package unnamed;

/**
 * A type descriptor, as a parameterized node's schema-info view hands it out.
 */
public interface SchemaInfo
{
}
