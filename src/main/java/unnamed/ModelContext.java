package unnamed;

/**
 * A display type, as model views hand it out.
 */
public interface ModelContext
{
}
