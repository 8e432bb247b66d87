package unnamed;

/**
 * The views of a core device, as its type and copy levels declare them.
 */
public interface CoreDeviceModel
{
}
