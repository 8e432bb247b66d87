package unnamed;

/**
 * A bundle value, as a property bag's public setters take it.
 */
public interface ModelPart
{
}
