package unnamed;

/**
 * The definition of a view node: its type.
 */
public interface NodeDefinition
{
}
