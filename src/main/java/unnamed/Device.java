package unnamed;

/**
 * A device, as device definitions and device lists name it.
 */
public interface Device
{
}
