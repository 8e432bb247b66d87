package unnamed;

/**
 * A level of the device node hierarchy, as the copy views hand a copy out.
 */
public interface DeviceElement
{
}
