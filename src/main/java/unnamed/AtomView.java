package unnamed;

/**
 * The view side of an atom.
 */
public interface AtomView
{
}
