package unnamed;

/**
 * A type descriptor of values that come from a source.
 */
public interface Sourced
{
}
