package unnamed;

/**
 * A level of the spec model hierarchy, as the copy views hand a copy out.
 */
public interface SpecNode
{
}
