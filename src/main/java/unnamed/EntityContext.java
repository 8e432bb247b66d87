package unnamed;

/**
 * A display type, as entity views hand it out.
 */
public interface EntityContext
{
}
