package unnamed;

/**
 * A model object, as the structured-object calls of a widget descriptor take it.
 */
public interface StructuredObject
{
}
