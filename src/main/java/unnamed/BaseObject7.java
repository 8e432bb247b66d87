package unnamed;

/**
 * A level of the widget model hierarchy, as the copy views hand a copy out.
 */
public interface BaseObject7
{
}
