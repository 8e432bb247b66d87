package unnamed;

/**
 * A value an atom descriptor creates.
 */
public interface AtomValue
{
}
