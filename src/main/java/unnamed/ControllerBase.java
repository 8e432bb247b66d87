package unnamed;

/**
 * The controller of a parameter, as its host hands it out.
 */
public interface ControllerBase
{
}
