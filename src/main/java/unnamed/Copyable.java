package unnamed;

/**
 * A model object, as the copy views of a node hand a copy out.
 */
public interface Copyable
{
}
