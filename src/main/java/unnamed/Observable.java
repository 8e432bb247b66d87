package unnamed;

/**
 * A model object whose properties can be observed.
 */
public interface Observable
{
}
