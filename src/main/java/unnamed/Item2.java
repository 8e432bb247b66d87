package unnamed;

/**
 * A model object, as item views hand out its copies.
 */
public interface Item2
{
}
