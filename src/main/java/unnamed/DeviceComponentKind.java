package unnamed;

/**
 * A kind of the device node levels, as the type views of a core device hand out its descriptor.
 */
public interface DeviceComponentKind
{
}
