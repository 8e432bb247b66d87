package unnamed;

/**
 * The model side of an atom.
 */
public interface AtomModel
{
}
