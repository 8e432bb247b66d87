package unnamed;

/**
 * A type descriptor, as the model-object meta view of a node hands it out.
 */
public interface ModelObjectMeta
{
}
