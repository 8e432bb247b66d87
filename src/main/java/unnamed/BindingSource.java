package unnamed;

/**
 * A type, as value bindings see it.
 */
public interface BindingSource
{
}
