package unnamed;

/**
 * A source value, as a theme binding's public setters take it.
 */
public interface SettableRef
{
}
