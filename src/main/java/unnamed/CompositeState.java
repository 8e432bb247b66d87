package unnamed;

/**
 * The type of a composite entry, as its state names it.
 */
public interface CompositeState
{
}
