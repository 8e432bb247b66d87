package unnamed;

/**
 * A controller, as base views hand it out.
 */
public interface BaseController
{
}
