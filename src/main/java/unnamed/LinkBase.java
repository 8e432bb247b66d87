package unnamed;

/**
 * A link, as a clip editor's public setters take it.
 */
public interface LinkBase
{
}
