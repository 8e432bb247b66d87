package unnamed;

/**
 * A level of the core model hierarchy, as the copy views hand a copy out.
 */
public interface CoreElement
{
}
