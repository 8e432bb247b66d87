package unnamed;

/**
 * A level of the copyable model hierarchy, as the copy views hand a copy out.
 */
public interface ModelEntity
{
}
