package unnamed;

/**
 * A type descriptor, as the objects it binds see it.
 */
public interface BindingHost
{
}
