package unnamed;

/**
 * A display type, as base views hand it out.
 */
public interface BaseContext
{
}
