package unnamed;

/**
 * A channel part, as a linked module's public setter takes it.
 */
public interface ClipRef2
{
}
