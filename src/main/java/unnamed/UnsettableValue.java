package unnamed;

/**
 * A value that may be unset.
 */
public interface UnsettableValue
{
}
