package unnamed;

/**
 * A widget spec, as the owner views of a state hand it out.
 */
public interface OwnerContext
{
}
