package unnamed;

/**
 * A controller, as a theme binding's public setter takes it.
 */
public interface ControllerRef
{
}
