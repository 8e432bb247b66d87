package unnamed;

/**
 * A level of the device model hierarchy, as the copy views hand a copy out.
 */
public interface Component
{
}
