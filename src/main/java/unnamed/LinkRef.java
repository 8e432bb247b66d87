package unnamed;

/**
 * A link, as a theme binding's public setters take it.
 */
public interface LinkRef
{
}
