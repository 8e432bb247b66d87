package unnamed;

/**
 * A level of the snapshot hierarchy, as the copy views hand a copy out.
 */
public interface StateObject
{
}
