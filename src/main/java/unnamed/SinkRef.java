package unnamed;

/**
 * A sink, as the public setters of a theme binding or linked module take it.
 */
public interface SinkRef
{
}
