package unnamed;

/**
 * A context, as a theme binding's public setter takes it.
 */
public interface ContextSource
{
}
