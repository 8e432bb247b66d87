package unnamed;

/**
 * A socket value, as a slot holder's public setters take it.
 */
public interface Stub
{
}
