package unnamed;

/**
 * Joins the three handler roles for objects that implement all of them.
 */
public interface CombinedHandler extends BasicHandler, InputHandler, UpdateHandler
{
}
