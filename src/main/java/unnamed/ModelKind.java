package unnamed;

/**
 * A kind of model object, as the type views of a model hand out its descriptor.
 */
public interface ModelKind
{
}
