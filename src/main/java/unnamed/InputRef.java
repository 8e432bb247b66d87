package unnamed;

/**
 * An input, as a theme binding's public setters take it.
 */
public interface InputRef
{
}
