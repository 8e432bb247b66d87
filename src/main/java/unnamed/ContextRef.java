package unnamed;

/**
 * A type descriptor, as model objects hand it out.
 */
public interface ContextRef
{
}
