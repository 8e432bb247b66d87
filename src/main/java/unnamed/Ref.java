package unnamed;

/**
 * A type descriptor, as references to its objects hand it out.
 */
public interface Ref
{
}
