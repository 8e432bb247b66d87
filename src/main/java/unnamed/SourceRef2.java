package unnamed;

/**
 * A node value, as the public setters of a slot holder or linked module take it.
 */
public interface SourceRef2
{
}
