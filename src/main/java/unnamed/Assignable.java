package unnamed;

/**
 * A slot, as a theme slot widget's public setters take it.
 */
public interface Assignable
{
}
