package unnamed;

/**
 * A device a component is linked to.
 */
public interface LinkedDevice
{
}
